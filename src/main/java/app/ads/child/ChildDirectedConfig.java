/*
 * Keeps the app's child-directed ad flag as 0, 1 or -1 in a static field and, only when the PAG
 * SDK reports a successful init, also passes the same value to PAGConfig.
 */
package app.ads.child;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class ChildDirectedConfig {
    /**
     * Starts at -1 and changes only through setChildDirected.
     */
    public static int childDirected;

    static {
        childDirected = -1;
    }

    public static void setChildDirected(int childDirected) {
        // Any input other than 0 or 1 goes to the default branch, so 7 is stored and sent as -1.
        switch (childDirected) {
            case 0: {
                if (PAGSdk.isInitSuccess()) {
                    PAGConfig.setChildDirected(0);
                }

                ChildDirectedConfig.childDirected = 0;
                break;
            }
            case 1: {
                if (PAGSdk.isInitSuccess()) {
                    PAGConfig.setChildDirected(1);
                }

                ChildDirectedConfig.childDirected = 1;
                break;
            }
            default: {
                if (PAGSdk.isInitSuccess()) {
                    PAGConfig.setChildDirected(-1);
                }

                ChildDirectedConfig.childDirected = -1;
            }
        }
    }
}
