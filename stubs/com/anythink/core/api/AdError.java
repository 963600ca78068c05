// Stand-in for the Anythink (TopOn) SDK (com.anythink, not served here): only the members the app calls. Loads answer once, on the main looper, with no fill.
package com.anythink.core.api;

import android.os.Handler;
import android.os.Looper;

public class AdError {

    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    /** The answer every stand-in load gives. */
    public static AdError noFill() {
        return new AdError("4001", "no fill");
    }

    /** Runs the answer of a stand-in load once, on the main looper. */
    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
