// Stand-in for the Facebook SDK's com.facebook.internal.Logger (not served): only the members the app uses.
package com.facebook.internal;

public final class Logger {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
