package ads.dispatch;

import android.graphics.Typeface;
import android.view.View;

import app.popup.EventLogger;
import network.NavHeaderBinding;
import network.Request;
import network.ResponseListener;

/**
 * Passes the data of successful responses to {@link #handleResult} and logs failed responses.
 */
public abstract class DispatchBase implements ResponseListener {

    public static DispatchBase instance;

    public abstract void postTask(Runnable task);

    public abstract boolean isAttached();

    public abstract View findView(int resId);

    public abstract void setDisplayMode(int mode);

    public abstract void applyTypeface(Typeface typeface, boolean enable);

    public abstract boolean isLoaded();

    public abstract void handleResult(Object data, int code);

    public abstract void runTask(Runnable task);

    public abstract void reportError(Throwable t);

    @Override
    public void onError(Request request, Throwable t) {
        reportError(t);
    }

    @Override
    public void onResponse(Request request, NavHeaderBinding result) {
        Object payload = result.data;
        if (result.isSuccess() && payload != null) {
            handleResult(payload, result.error.code);
        } else if (!result.isSuccess()) {
            EventLogger.getInstance().logRankedItem(result.error.code, result.error.message);
        }
    }
}
