// Stand-in for the app's Google Play Billing wrapper (Play Billing is not served here). It stands in
// for the store: each product that the app asks for is answered, with the asked id and a price
// derived from that id; a purchase always answers unpaid (not bought, `purchased` stays false).
// Only a test's own call (purchased.setValue(true)) makes it answer paid.
package billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.api.TextEquality;
import kotlin.coroutines.Continuation;

public class Billing {

    /** True once something was bought; the store answers unpaid, so it stays false. */
    public final MutableLiveData<Boolean> purchased = new MutableLiveData<>(false);

    public static Billing create() {
        return new Billing();
    }

    public boolean isConnected() {
        return false;
    }

    /** Runs the task on the main looper, as a finished connection would. */
    public void whenReady(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public void connect() {
    }

    /** Products by id: each id that the app looks up is answered with its product. */
    public Object querySkus(Continuation<? super Map<String, TextEquality>> continuation) {
        return new HashMap<String, TextEquality>() {
            @Override
            public TextEquality get(Object id) {
                return computeIfAbsent(String.valueOf(id), Billing::product);
            }
        };
    }

    static TextEquality product(String id) {
        TextEquality product = new TextEquality();
        product.id = id;
        product.price = String.format(Locale.US, "$%d.99", 1 + Math.floorMod(id.hashCode(), 20));
        return product;
    }

    /** The store's answer to a purchase flow: not bought. */
    public void launchPurchase(Activity activity, TextEquality product) {
        new Handler(Looper.getMainLooper()).post(() -> purchased.setValue(false));
    }

    public LiveData<Boolean> getState() {
        return purchased;
    }
}
