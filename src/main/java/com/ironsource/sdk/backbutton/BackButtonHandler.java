/*
 * Decides whether a back press goes to the SDK's web controller. The stored setting picks a
 * back-button state, and the static table turns that state into a case number. Only case 3 sends a
 * back navigation call to the controller's script and reports the press as handled.
 */
package com.ironsource.sdk.backbutton;

import android.app.Activity;
import android.content.Context;

import com.ironsource.sdk.controller.WebController;
import com.ironsource.sdk.g.SdkEnums;
import com.ironsource.sdk.utils.SdkPreferences;

public final class BackButtonHandler {

    // Case number for each back button state, indexed by state - 1
    /**
     * Sized to the number of states. Each assignment is guarded on its own, so one failure does
     * not skip the rest.
     */
    public static final int[] CASE_BY_STATE = new int[SdkEnums.BackButtonState.values().length];

    static {
        try {
            // Fills entries 0, 1 and 2 with cases 1, 2 and 3.
            CASE_BY_STATE[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_BY_STATE[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CASE_BY_STATE[2] = 3;
        } catch (NoSuchFieldError e) {}
    }

    /**
     * Returns true only when the press was forwarded. A non-numeric setting throws
     * NumberFormatException here, before the try below.
     */
    public static boolean handleBackButton(Activity activity) {

        // The setting is stored as text; when it is absent, "2" is used, which lands in the
        // default branch.
        int backButtonConfig = Integer.parseInt(SdkPreferences.getInstance().preferences.getString("back_button_state", "2"));
        int backButtonState;

        // Values other than 0 and 1, including 2 and negatives, all map to CONTROLLER.
        switch (backButtonConfig) {
            case 0:
                backButtonState = SdkEnums.BackButtonState.NONE;
                break;
            case 1:
                backButtonState = SdkEnums.BackButtonState.DEVICE;
                break;
            default:
                backButtonState = SdkEnums.BackButtonState.CONTROLLER;
                break;
        }

        // Only a state whose table entry is 3 forwards the press. Any other state returns false.
        switch (CASE_BY_STATE[backButtonState - 1]) {
            case 3:
                try {
                    Context context = activity;
                    // The controller is looked up on each press through the holder for this
                    // context, so the current controller is used.
                    WebController controller = (WebController) com.ironsource.sdk.d.ControllerHolder.getInstance(context).manager.controller;
                    if (controller != null) {
                        String controllerMethod = "nativeNavigationPressed";
                        // The script call names nativeNavigationPressed with an action of back;
                        // the remaining parameter slots are passed as null or false.
                        controller.sendScript(WebController.buildScriptCall(controllerMethod,
                                WebController.buildParams("action", "back", null, null, null, null, null, null, null, false)));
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
