/*
 * Serves two unrelated jobs through four untyped fields. As a SingleOnSubscribe it builds and
 * loads an AdMob banner AdView. As a Query.RowMapper it runs a raw SQL query and collects its
 * rows. Each method casts the same fields to different types, so an instance only works with the
 * method that matches the objects passed to its constructor. The other method would fail with
 * ClassCastException. In the banner path, one AdEventSink is shared by the presenter, the
 * paid-event listener and the ad listener, and the listener settles the Single.
 */
package ads;

import ads.Localizer;

import adevents.AdEventSink;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;


import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Map;
import java.util.Objects;

import cursors.Mapped;
import keys.Key;
import ads.ui.AdItem;
import ads.cache.AdCallback;
import sql.Query;
import sql.RowCollector;

public final class AdMobBannerLoader implements SingleOnSubscribe, Query.RowMapper {
    /**
     * Holds the loader for subscribe and the Query for apply. The other three fields likewise
     * change meaning by method.
     */
    public final Object factory;
    public final Object callback;
    public final Object context;
    public final Object request;

    public AdMobBannerLoader(Object obj, Object obj2, Object obj3, Object obj4) {
        this.factory = obj;
        this.callback = obj2;
        this.context = obj3;
        this.request = obj4;
    }

    @Override
    public void subscribe(SingleEmitter callback) {
        AdMobLoader adMobLoader = (AdMobLoader) this.factory;
        AdCallback adCallback = (AdCallback) this.callback;
        Activity activity = (Activity) this.context;
        AdItem adRequest = (AdItem) this.request;
        // Fails before start() is signalled if no loader was given.
        Objects.requireNonNull(adMobLoader);
        AdCallback adCallback2 = (AdCallback) adCallback;
        adCallback2.start();
        AdView adView = new AdView(activity);
        // For locked items the banner width is the screen width in dp, truncated. For example,
        // 1080 px at density 3.0 gives 360 dp, and the SDK derives the anchored adaptive height
        // from that width.
        if (adRequest.locked) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((WindowManager) activity.getSystemService(Localizer.decode(""))).getDefaultDisplay().getMetrics(displayMetrics);
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) (((float) displayMetrics.widthPixels) / displayMetrics.density)));
        } else {
            // Unlocked items get the fixed standard banner size, with no screen measurement.
            adView.setAdSize(AdSize.BANNER);
        }
        adView.setAdUnitId(adRequest.url);
        // This single sink is shared by the presenter, the paid listener and the ad listener.
        // Clicks, revenue and load outcome from this AdView therefore all reach the sink the
        // presenter exposes.
        AdEventSink adEventSink = new AdEventSink();
        AdMobBannerPresenter adMobBannerListener = new AdMobBannerPresenter(adMobLoader, adEventSink, adView);
        adView.setOnPaidEventListener(new AdPaidEventListener(adEventSink));
        // The emitter, callback and presenter go to AdMobBannerListener, which is left to emit
        // success or failure.
        adView.setAdListener(new AdMobBannerListener(adMobLoader, adEventSink, callback, adCallback2, adMobBannerListener));
        // Loading starts only after every listener is attached, so no early event from the AdView
        // is missed.
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public Object apply(Object obj) {
        // In this role the fields hold the Query, the SQL text, a Map and a Mapped.Spec.
        Query query = (Query) this.factory;
        String str = (String) this.callback;
        Map map = (Map) this.context;
        Mapped.Spec lineConsumer = (Mapped.Spec) this.request;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        Key key = Query.RECORD_KEY;
        Objects.requireNonNull(query);
        // The SQL runs with no bind arguments against the database passed in. Rows are gathered by
        // a RowCollector built from the query, map and spec, and the result is cast to Mapped.
        return (Mapped) Query.read(sQLiteDatabase.rawQuery(str, new String[0]), new RowCollector(query, map, lineConsumer));
    }
}
