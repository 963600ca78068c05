// Stand-in for an internal class of the IronSource SDK (the target of a timer task; not served): only the members the app calls.
package com.ironsource.mediationsdk.b;

public class TimerCallback {
    public void onTimer() {
    }
}
