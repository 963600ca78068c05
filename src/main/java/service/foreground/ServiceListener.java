/*
 * Declares callbacks for a service being started, finishing, and stopped.
 */
package service.foreground;

public interface ServiceListener {
    void onStarted();

    void onFinished();

    void onStopped();
}
