/*
 * Notified of an ad's visibility changes, errors and dismissal.
 */
package ads.ui;

public interface DismissListener {
    void onStateChanged(boolean isVisible);
    void onError(int code, String message);
    void onDismiss();
}
