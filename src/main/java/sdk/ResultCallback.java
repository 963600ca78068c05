package sdk;

/** Callback type in the signature of service.foreground.ServiceLauncher; nothing implements or calls it. */
public interface ResultCallback {
}
