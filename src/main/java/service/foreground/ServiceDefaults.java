/*
 * Provides a shared SyncLock constant made from an anonymous subclass that overrides nothing.
 */
package service.foreground;

import sync.SyncLock;

public class ServiceDefaults {

    public static final SyncLock EMPTY_LISTENER = new SyncLock() {
    };

}
