// Stand-in for the IronSource (LevelPlay) SDK (com.ironsource.mediationsdk, not served here): only the members the app calls. Loads answer once, on the main looper, with no fill.
package com.ironsource.mediationsdk.model;

public class Placement {
}
