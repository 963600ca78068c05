/*
 * Shows the web page whose URL comes from the intent in a WebPageFragment. Unless the intent
 * carries a tip string, it also lays an AdSession fragment over that page and loads an
 * interstitial ad through AdManager. The load result goes to a StateResultConsumer built with this
 * activity. The subscription is kept in pendingAd so onDestroy can cancel it. After that, EventBus
 * events with code 8000 drive the screen: IntAdAllowedEvent displays interstitialAd if one is set
 * and records SHOWING or FAILED in adState, and LoadingAdEvent removes the ad fragment so the web
 * page shows. While the ad fragment is attached, back presses do nothing.
 */
package app.ui2;

import R.FrameGroupBinding;
import com.valremex.forecast.weather.R;

import org.greenrobot.eventbus.Subscribe;

import ads.session.AdSession;

import ads.ui.ActivityAdPresenter;

import analytics.cloud.CloudBridgeManager;

import app.adevents.IntAdAllowedEvent;

import base.BaseActivity;


import app.loadevents.LoadingAdEvent;

import io.reactivex.rxjava3.core.Single;

import network.NetworkState;

import app.popup.EventLogger;

import app.state.AdState;

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import io.reactivex.rxjava3.disposables.Disposable;

import app.util.ToastUtils;

import app.web.WebPageFragment;

import rewardedads.AdManager;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 插页广告 Activity：加载 Web 页面，并在广告加载后展示插页广告
 */
public class InterstitialAdActivity extends BaseActivity {

    /**
     * Intent extra keys that callers must use when starting this activity, because initialize
     * reads the URL and the tip with them.
     */
    public static final String EXTRA_URL = CloudBridgeManager.decodeBase64("");
    public static final String EXTRA_PLACEMENT = CloudBridgeManager.decodeBase64("");

    public AdManager adLoader;                         // 广告加载器
    /**
     * Holds the ConsumerSingleObserver of the ad load so onDestroy can dispose it; it stays null
     * when a tip was shown and no ad was requested.
     */
    public Disposable pendingAd;
    public AdSession adSession;                // 广告载体 Fragment
    public EventLogger adTracker;                          // 广告事件统计
    /**
     * Starts IDLE; either EventBus handler sets SHOWING, and onIntAdAllowShow sets FAILED when no
     * presenter is present.
     */
    public AdState adState = AdState.IDLE;             // 插页广告状态
    /**
     * Read only by onIntAdAllowShow; if it is still null when the allow event arrives, no ad is
     * shown and adState becomes FAILED.
     */
    public ActivityAdPresenter interstitialAd; // 需要展示的插页广告控制器


    @Override
    public viewbinding.ViewBinding createBinding() {
        // Inflated without a parent; the root FrameLayout is passed twice to FrameGroupBinding,
        // once as the binding root and once as the container view.
        View view = getLayoutInflater().inflate(R.layout.incl_fragment_container, null, false);
        if (view == null) {
            throw new NullPointerException(CloudBridgeManager.decodeBase64(""));
        } else {
            FrameLayout frameLayout = (FrameLayout) view;
            return new FrameGroupBinding(frameLayout, frameLayout);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initialize() {
        // 0. 获取广告加载器实例与事件统计实例
        adLoader = AdManager.Holder.INSTANCE;
        adTracker = EventLogger.getInstance();

        // 1. 创建广告载体 Fragment（广告位 8000）
        adSession = AdSession.create(8000);

        // 2. 读取本次入口配置（URL 与可选的提示文案）
        String urlToLoad = getIntent().getStringExtra(EXTRA_URL);
        // A non-empty value here switches the screen to tip-only mode, where the ad fragment is
        // never added and no ad is requested.
        String emptyTip = getIntent().getStringExtra(EXTRA_PLACEMENT);

        // 3. 装配容器
        FragmentTransaction attach = getSupportFragmentManager().beginTransaction();

        // 3.1 嵌入 WebPageFragment 用于加载 URL
        Bundle webParams = new Bundle();
        webParams.putString(WebPageFragment.URL_KEY, urlToLoad);
        Fragment webFragment = new WebPageFragment();
        webFragment.setArguments(webParams);
        // The replace is queued before the add below in the same transaction, so the web fragment
        // fills the container first and the ad session is stacked above it once the transaction is
        // committed.
        attach.replace(R.id.frameLayout, webFragment);

        // 3.2 有提示文案时只弹出提示，不加载广告
        if (!TextUtils.isEmpty(emptyTip)) {
            ToastUtils.showToast(emptyTip, Gravity.BOTTOM);
        } else {
            // 3.3 将广告载体添加到容器上
            attach.add(R.id.frameLayout, adSession);
            // 3.4 记录统计 + 异步加载广告
            adTracker.logOpen(CloudBridgeManager.decodeBase64(""));
            // This value is passed to loadAd and to StateResultConsumer, and it decides whether
            // the extra open event below is logged (only when it is false).
            boolean networkReady = NetworkState.getInstance().isOffline();
            Single<ActivityAdPresenter> loadTask = adLoader.loadAd(this, CloudBridgeManager.decodeBase64(""), networkReady);
            if (!networkReady) adTracker.logOpen(CloudBridgeManager.decodeBase64(""));
            StateResultConsumer adCallback = new StateResultConsumer(this, networkReady);
            // Load errors are only printed; adState and pendingAd are not changed, so the ad
            // fragment stays attached until a LoadingAdEvent removes it.
            io.reactivex.rxjava3.functions.Consumer<Throwable> handler = Throwable::printStackTrace;
            ConsumerSingleObserver adSubscriber = new ConsumerSingleObserver<>(adCallback, handler);
            loadTask.subscribe(adSubscriber);
            // The observer itself is the Disposable, which lets onDestroy cancel a load that has
            // not finished.
            pendingAd = adSubscriber;
        }
        // 4. 提交事务
        attach.commit();
    }

    /**
     * 移除广告载体 Fragment，回到 Web 页面：由 {@link #onLoadingAdAnimEnd(LoadingAdEvent)} 触发
     */
    public final void showInterstitial() {
        // Makes the method a no-op when the ad fragment was never added (tip mode) or has already
        // been removed, so a repeated event does not log twice or remove twice.
        if (!adSession.isAdded()) return;
        // 1. 记录事件
        adTracker.logOpen(CloudBridgeManager.decodeBase64(""));
        // 2. 移除广告 Fragment 回到 Web
        FragmentTransaction revert = getSupportFragmentManager().beginTransaction();
        revert.remove(adSession);
        revert.commit();
    }

    @Override
    public boolean isBackBlocked() {
        return true;
    }

    /**
     * The press is consumed without calling super while the ad fragment is attached, so the user
     * cannot leave during the ad; adSession is null only before initialize has run.
     */
    @Override
    public void onBackPressed() {
        // 1. 广告载体已添加时由其拦截，否则按默认方式返回
        if (adSession == null || !adSession.isAdded()) super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // 取消未完成的广告请求
        if (pendingAd != null && !pendingAd.isDisposed()) pendingAd.dispose();
        // The pending load is disposed before super.onDestroy, so StateResultConsumer gets no
        // result after the activity is gone.
        super.onDestroy();
    }

    /**
     * 允许展示插页广告时，展示已就绪的广告
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIntAdAllowShow(IntAdAllowedEvent event) {
        // 1. 仅处理 8000 广告位
        if (event.code == 8000) {
            if (interstitialAd != null) {
                // 2. 设置展示回调
                InterstitialListener bridge = new InterstitialListener(this);
                // The dismiss callback is routed through InterstitialListener with this activity
                // as its target before the ad is displayed.
                interstitialAd.config.setDismissListener(bridge);
                // 3. 直接显示广告
                interstitialAd.displayOn(this);
                // 4. 标记当前插页广告正在展示
                adState = AdState.SHOWING;
            } else adState = AdState.FAILED;
        }
    }

    /**
     * 加载动画结束时移除广告载体
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoadingAdAnimEnd(LoadingAdEvent event) {
        // 1. 仅处理 8000 广告位
        if (event.code == 8000) {
            // SHOWING is recorded before the fragment is removed; showInterstitial's own guard
            // makes a second LoadingAdEvent with code 8000 harmless apart from another pause log.
            adState = AdState.SHOWING;
            showInterstitial();
            adTracker.logPause();
        }
    }
}
