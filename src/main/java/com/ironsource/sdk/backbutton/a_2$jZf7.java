package com.ironsource.sdk.backbutton;

import com.ironsource.sdk.g.d_2;

// Case number for each back button state, indexed by state - 1
public final class a_2$jZf7 {
    /**
     * Sized to the number of states. Each assignment is guarded on its own, so one failure does
     * not skip the rest.
     */
    public static final int[] jZf7 = new int[d_2.a_2.a().length];

    static {
        try {
            jZf7[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            jZf7[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            jZf7[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
