// Stand-in for an IronSource SDK internal (reached only from the copied IronSource internals under com/ironsource/sdk): only the called members.
package com.ironsource.sdk.g;

public final class SdkEnums {

    /** Back-button states. */
    public static final class BackButtonState {
        public static final int NONE = 1;
        public static final int DEVICE = 2;
        public static final int CONTROLLER = 3;

        public static int[] values() {
            return new int[] {NONE, DEVICE, CONTROLLER};
        }
    }
}
