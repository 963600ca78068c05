package com.ironsource.sdk.backbutton;

import android.app.Activity;
import android.content.Context;

import com.ironsource.sdk.controller.A_2;
import com.ironsource.sdk.g.d_2;
import com.ironsource.sdk.utils.b_2;

public final class a_2 {

    /**
     * Returns true only when the press was forwarded. A non-numeric setting throws
     * NumberFormatException here, before the try below.
     */
    public static boolean a(Activity activity) {

        int backButtonConfig = Integer.parseInt(b_2.a().a.getString("back_button_state", "2"));
        int backButtonState;

        switch (backButtonConfig) {
            case 0:
                backButtonState = d_2.a_2.a;
                break;
            case 1:
                backButtonState = d_2.a_2.b;
                break;
            default:
                backButtonState = d_2.a_2.c;
                break;
        }

        // Only a state whose table entry is 3 forwards the press. Any other state returns false.
        switch (a_2$jZf7.jZf7[backButtonState - 1]) {
            case 3:
                try {
                    Context context = activity;
                    A_2 controller = (A_2) com.ironsource.sdk.d.b_2.a(context).a.a;
                    if (controller != null) {
                        String controllerMethod = "nativeNavigationPressed";
                        controller.b(A_2.b(controllerMethod,
                                A_2.a("action", "back", null, null, null, null, null, null, null, false)));
                    }
                    // Still returns true when no controller is available.
                    return true;
                } catch (Exception e) {
                    // On failure the press is reported as not handled.
                    e.printStackTrace();
                    break;
                }
        }

        return false;
    }
}
