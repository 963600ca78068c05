// Stand-in for the unused marker type that app.measurement.SessionInfo's constructor takes (a shrunk name; its
// body was not kept). No members.
package com.facebook.appevents;

public final class Mk_2 {
}
