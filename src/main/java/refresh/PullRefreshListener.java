/*
 * Handles a pull on the swipe layout by queueing a delayed message on the fragment's handler and
 * then reloading.
 */
package refresh;

import android.os.Message;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.lang.ref.WeakReference;

import app.forecast.WeatherFragment;

/** Pull to refresh: arms the 8 s timeout (message 101) and reloads the page's data. */
public final class PullRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final WeatherFragment fragment;

    public PullRefreshListener(WeatherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // The fragment is held through a WeakReference, so the pending message does not keep a
        // closed page alive during the delay.
        Message message = fragment.refreshHandler.obtainMessage(101, new WeakReference<>(fragment));
        fragment.refreshHandler.sendMessageDelayed(message, 8000L);
        // The timeout is queued first, so it is already pending however refreshData turns out.
        fragment.refreshData();
    }
}
