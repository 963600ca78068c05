// Stand-in for an IronSource SDK internal (reached only from the copied IronSource internals under com/ironsource/sdk): only the called members.
package com.ironsource.sdk.g;

public final class d_2 {

    /** Back-button states. */
    public static final class a_2 {
        public static final int a = 1;
        public static final int b = 2;
        public static final int c = 3;

        public static int[] a() {
            return new int[] {a, b, c};
        }
    }
}
