// Stand-in for an IronSource SDK internal (reached only from the copied IronSource internals under com/ironsource/sdk): only the called members.
package com.ironsource.sdk.controller;

/** The SDK's web controller; the stand-in is never created. */
public class WebController {

    /** Sends a script call to the controller. */
    public void sendScript(String script) {
    }

    /** Builds a script call of a method with its parameters. */
    public static String buildScriptCall(String method, String params) {
        return method + "(" + params + ")";
    }

    /** Builds the parameters of a script call. */
    public static String buildParams(String key1, String value1, String key2, String value2, String key3, String value3,
            String key4, String value4, String callback, boolean addEnd) {
        return "";
    }
}
