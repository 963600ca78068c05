// Stand-in for the Anythink (TopOn) SDK (com.anythink, not served here): only the members the app calls. Loads answer once, on the main looper, with no fill.
package com.anythink.core.api;

public class ATAdStatusInfo {

    public ATAdInfo getATTopAdInfo() {
        return null;
    }
}
