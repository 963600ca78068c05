// Stand-in for the Pangle SDK (com.bytedance.sdk.openadsdk, not served here): only the members the app calls. Loads answer once, on the main looper, with no fill.
package com.bytedance.sdk.openadsdk.api.init;

public class PAGConfig {

    public static void setChildDirected(int childDirected) {
    }

    /**
     * Setters here drop values; build returns a blank config.
     */
    public static class Builder {

        public Builder supportMultiProcess(boolean support) {
            return this;
        }

        public Builder appId(String appId) {
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig();
        }
    }
}
