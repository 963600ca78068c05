package sync;

/** Listener type of service.foreground.ServiceDefaults.EMPTY_LISTENER; it declares no members. */
public interface SyncLock {
}
