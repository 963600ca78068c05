// Stand-in for the app's Google Play Billing wrapper (Play Billing is not served here).
// The billing service is never reached: no products are offered and nothing is bought (unpaid).
package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

import app.api.TextEquality;
import kotlin.coroutines.Continuation;

public class Billing {

    /** True once something was bought; stays false. */
    public final MutableLiveData<Boolean> purchased = new MutableLiveData<>(false);

    public static Billing create() {
        return new Billing();
    }

    public boolean isConnected() {
        return false;
    }

    /** Runs the task on the main looper, as a finished (empty) connection would. */
    public void whenReady(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public void connect() {
    }

    /** Products by id: none. */
    public Object querySkus(Continuation<? super Map<String, TextEquality>> continuation) {
        return new HashMap<String, TextEquality>();
    }

    public void launchPurchase(Activity activity, TextEquality product) {
    }

    public LiveData<Boolean> getState() {
        return purchased;
    }
}
