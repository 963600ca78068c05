/*
 * Retrofit callback base. A successful response with a non-null body goes to handleResult along
 * with its status code. An unsuccessful response is logged through EventLogger with its code and
 * message, and a transport failure goes to reportError. The other methods are no-op defaults for
 * subclasses to override.
 */
package ads.dispatch;

import android.graphics.Typeface;
import android.view.View;

import app.popup.EventLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Passes the data of successful responses to {@link #handleResult} and logs failed responses.
 */
public abstract class DispatchBase implements Callback {

    /**
     * SharedDispatcher declares its own static instance field, which hides this one, so the two
     * hold separate references.
     */
    public static DispatchBase instance;

    public void postTask(Runnable task) {}

    public boolean isAttached() { return false; }

    public View findView(int resId) { return null; }

    public void setDisplayMode(int mode) {}

    public void applyTypeface(Typeface typeface, boolean enable) {}

    public boolean isLoaded() { return false; }

    public abstract void handleResult(Object data, int code);

    public void runTask(Runnable task) {}

    public abstract void reportError(Throwable t);

    @Override
    public void onFailure(Call request, Throwable t) {
        reportError(t);
    }

    @Override
    public void onResponse(Call request, Response result) {
        Object payload = result.body();
        // A successful response with a null body matches neither branch, so it is neither handled
        // nor logged.
        if (result.isSuccessful() && payload != null) {
            handleResult(payload, result.code());
        } else if (!result.isSuccessful()) {
            EventLogger.getInstance().logRankedItem(result.code(), result.message());
        }
    }
}
