/*
 * Search screen. On start it fetches a default list of 50 entries for the device locale.
 * Afterwards it runs a keyword search 500 ms after the user stops typing, because the activity
 * itself is the Runnable that the main-thread handler posts. Both network calls are stored in
 * RequestManager.requests under keys, so they can be cancelled by key, which onDestroy does.
 * Keyword results go through updateResults, which creates the ChoiceAdapter on first use. The
 * destroyed flag keeps late callbacks away from the UI, and a LoadingAdEvent with code 6000 or
 * 7000 closes the screen with RESULT_OK.
 */
package app.ui2;

import org.greenrobot.eventbus.Subscribe;

import ads.dispatch.DispatchBase;

import ads.session.AdSession;

import ads.ui.ActivityAdPresenter;

import analytics.cloud.CloudBridgeManager;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.list.ChoiceAdapter;
import app.adevents.IntAdAllowedEvent;
import retrofit2.Call;
import base.BaseActivity;
import app.data.DetailInfo;
import app.loadevents.LoadingAdEvent;
import app.popup.ApiClient;
import app.popup.EventLogger;
import app.popup.RequestManager;
import app.service.SearchService;
import io.reactivex.rxjava3.disposables.Disposable;
import android.text.Editable;
import app.util.ToastUtils;
import views.ViewFinder;

import rewardedads.AdManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.ThreadMode;

import R.SearchActivityBinding;
import R.SearchBarBinding;
import com.valremex.forecast.weather.R;

public class SearchActivity extends BaseActivity implements app.callback.SearchView, View.OnClickListener, Runnable {

    /**
     * Intent extra that holds the search type; initialize reads it with a default of 0, and
     * getLabelForType turns it into the label used for logging.
     */
    public static final String EXTRA_SEARCH_TYPE = CloudBridgeManager.decodeBase64("");    // 搜索类型

    /**
     * The debounced search is posted to this handler with the activity as the Runnable, so
     * removeCallbacks(this) drops a search that has not run yet.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());        // 主线程 Handler
    public ActivityAdPresenter currentAd;                // 广告控制器
    public AdManager adConfig;                           // 广告管理器
    /**
     * Checked only in onBackPressed; while this fragment is attached, back presses are ignored.
     */
    public AdSession adFragment;                         // 广告占位 Fragment
    /**
     * Disposed by cancelSearchRequest when the screen is destroyed; a null value is skipped.
     */
    public Disposable searchRequest;                       // 搜索请求
    /**
     * Paused in onPause and resumed in onResume only when it exists, and cancelled in onDestroy.
     */
    public ValueAnimator fadeAnimator;                    // 控件动画
    /**
     * The list handed back to the adapter when the search text becomes blank.
     */
    public List<DetailInfo> results = new ArrayList<>();        // 结果列表
    /**
     * Created on first use in updateResults and attached to the RecyclerView at that moment, so
     * every later refresh reuses it.
     */
    public ChoiceAdapter resultAdapter;          // 列表适配器，初次展示时才创建
    public ObjectAnimator spinnerAnimator;                // 加载指示图标的旋转动画
    /**
     * Set at the end of onDestroy; network callbacks check it before logging, toasting or touching
     * the list, though they still hide the spinner.
     */
    public boolean destroyed = false;                       // 界面已销毁标记，用于防止回调继续操作 UI
    public int searchType;                                  // 搜索类型
    public boolean searchPending;                           // 动画结束后可直接展示广告

    public SearchActivity() {
        CloudBridgeManager.decodeBase64("");
    }

    @Override
    public viewbinding.ViewBinding createBinding() {
        // Checks each required view in turn and sets missingId to the id being checked just before
        // each lookup, so the exception names the first view that is missing.
        View view = LayoutInflater.from(this).inflate(2131427358, null, false);
        int missingId = 2131230789;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChild(view, 2131230789);
        if (frameLayout != null) {
            missingId = 2131231056;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChild(view, 2131231056);
            if (recyclerView != null) {
                missingId = 2131231309;
                ImageView imageView = (ImageView) ViewFinder.findChild(view, 2131231309);
                if (imageView != null) {
                    missingId = 2131231475;
                    TextView textView = (TextView) ViewFinder.findChild(view, 2131231475);
                    if (textView != null) {
                        missingId = 2131231540;
                        // The search bar is an included sub-layout, so its four children are
                        // looked up inside searchBar rather than in the root view, and they are
                        // tracked in missingBarId.
                        View searchBar = ViewFinder.findChild(view, 2131231540);
                        if (searchBar != null) {
                            int missingBarId = 2131231005;
                            ImageView backButton = (ImageView) ViewFinder.findChild(searchBar, 2131231005);
                            if (backButton != null) {
                                missingBarId = 2131231065;
                                ImageView clearButton = (ImageView) ViewFinder.findChild(searchBar, 2131231065);
                                if (clearButton != null) {
                                    missingBarId = 2131231541;
                                    EditText searchInput = (EditText) ViewFinder.findChild(searchBar, 2131231541);
                                    if (searchInput != null) {
                                        missingBarId = 2131231542;
                                        ImageView barIcon = (ImageView) ViewFinder.findChild(searchBar, 2131231542);
                                        if (barIcon != null) {
                                            SearchBarBinding searchBarBinding = new SearchBarBinding(
                                                    (ConstraintLayout) searchBar, backButton, clearButton, searchInput, barIcon);
                                            return new SearchActivityBinding((ConstraintLayout) view, frameLayout,
                                                    recyclerView, imageView, textView, searchBarBinding);
                                        }
                                    }
                                }
                            }
                            // Reached when the bar exists but one of its children is missing; the
                            // message gives the resource name of that child.
                            String resourceName = searchBar.getResources().getResourceName(missingBarId);
                            throw new NullPointerException(CloudBridgeManager.decodeBase64("")
                                    .concat(resourceName));
                        }
                    }
                }
            }
        }
        // Reached when a top-level view is missing; missingId still holds the id whose lookup
        // returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(CloudBridgeManager.decodeBase64("")
                .concat(resourceName));
    }

    @Override
    public void initialize() {
        // 重置状态
        destroyed = false;
        currentAd = null;
        adConfig = AdManager.Holder.INSTANCE;

        // 初始化加载指示旋转动画
        spinnerAnimator = ObjectAnimator.ofFloat(((SearchActivityBinding) binding).spinner, CloudBridgeManager.decodeBase64(""), 0f, 360f);
        spinnerAnimator.setDuration(2000);
        spinnerAnimator.setInterpolator(new LinearInterpolator());
        spinnerAnimator.setRepeatCount(ObjectAnimator.INFINITE);

        // 进入页面即加载列表
        EventLogger.getInstance().logStart();
        ((SearchActivityBinding) binding).spinner.setVisibility(View.VISIBLE);
        if (spinnerAnimator != null) spinnerAnimator.start();

        RequestManager baseService = RequestManager.getInstance();
        String listKey = CloudBridgeManager.decodeBase64("");
        CityListCallback cityAgent = new CityListCallback(this);
        // The language tag (for example "en-US") and the count 50, passed as the string "50", are
        // the query parameters of the default list request.
        String cityKey = Locale.getDefault().toLanguageTag();
        String locationId = String.valueOf(50);
        SearchService searchService = ApiClient.getInstance().create(SearchService.class);
        Call cityAction = searchService.searchList(cityKey, locationId);
        // The request runs asynchronously and its outcome goes to CityListCallback, which is given
        // this activity.
        cityAction.enqueue(cityAgent);
        ConcurrentHashMap<String, Call> requests = baseService.requests;
        // Storing the Call under a key lets RequestManager cancel it by that key later; if the map
        // is null, the call is simply not tracked.
        if (requests != null) {
            requests.put(listKey, cityAction);
        }
        // 初始化 UI 控件与事件（点击/输入监听等）
        ((SearchActivityBinding) binding).searchBar.backButton.setOnClickListener(this);
        ((SearchActivityBinding) binding).searchBar.clearButton.setOnClickListener(this);
        // 监听输入
        ((SearchActivityBinding) binding).searchBar.searchInput.addTextChangedListener(new NoOpTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: every edit removes the pending search. For example, typing "par" and
                // then "paris" within 500 ms searches only "paris". Blank text cancels the search
                // and puts the results list back.
                handler.removeCallbacks(SearchActivity.this);
                if (TextUtils.isEmpty(s.toString().trim())) {
                    updateResults(SearchActivity.this, results);
                } else {
                    handler.postDelayed(SearchActivity.this, 500L);
                }
            }
        });

        // The keyboard is requested after the listeners are in place, with the delay handled
        // inside popBoard.
        popBoard(((SearchActivityBinding) binding).searchBar.searchInput);

        if (getIntent() != null) {
            // Without the extra, the type stays 0, which getLabelForType treats like any value
            // other than 6000.
            searchType = getIntent().getIntExtra(EXTRA_SEARCH_TYPE, 0);
        }

        EventLogger.getInstance().logWithParams(CloudBridgeManager.decodeBase64(""), getLabelForType(searchType));
    }

    /**
     * 根据搜索类型获取标签（用于埋点）
     */
    public final String getLabelForType(int type) {
        if (type == 6000) {
            return CloudBridgeManager.decodeBase64("");
        } else {
            return CloudBridgeManager.decodeBase64("");
        }
    }

    public void closeSearch() {
        // RESULT_OK is set before finish, so the caller sees success when the screen closes on an
        // ad event.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 广告加载结束事件：6000 / 7000 广告位结束后关闭搜索界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyAdLoadingEnd(LoadingAdEvent event) {
        // Events with any other code are ignored, so this screen stays open while other placements
        // finish.
        if (event.code == 6000 || event.code == 7000) closeSearch();
    }

    /**
     * 空实现
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void applyAdLoadingOverBuffer(IntAdAllowedEvent event) {}

    /**
     * 取消搜索请求
     */
    public final void cancelSearchRequest() {
        if (searchRequest != null) searchRequest.dispose();
    }

    @Override
    public boolean isBackBlocked() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // 若广告占位仍附着则由其接管返回
        Fragment fragment = adFragment;
        // While the ad fragment is attached, the press is consumed without calling super.
        if (fragment != null && fragment.isAdded()) return;
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // 处理点击事件：返回 / 清除
        int viewId = view.getId();
        // The clear button empties the text, which fires afterTextChanged and so cancels any
        // pending search and restores the results list.
        if (viewId == R.id.backButton) {
            finish();
        } else if (viewId == R.id.clearButton) {
            ((SearchActivityBinding) binding).searchBar.searchInput.getText().clear();
        }
    }

    @Override
    public void onDestroy() {
        // super runs first and then the cleanup; destroyed is set after the request is disposed
        // and the animators are stopped, so callbacks already queued see it and skip their UI
        // work.
        super.onDestroy();
        // 销毁回收：释放广告/取消请求/停止动画，防止回调触发
        currentAd = null;
        cancelSearchRequest();
        if (fadeAnimator != null) fadeAnimator.cancel();
        if (spinnerAnimator != null) spinnerAnimator.cancel();
        ((SearchActivityBinding) binding).spinner.setVisibility(View.GONE);
        destroyed = true;
        // Both registered requests are cancelled through RequestManager by key, so their callbacks
        // should not arrive after destruction.
        RequestManager.getInstance().cancel(CloudBridgeManager.decodeBase64(""));
        RequestManager.getInstance().cancel(CloudBridgeManager.decodeBase64(""));
    }

    public void popBoard(View view) {
        // Focus and the soft keyboard are requested 250 ms later, after the view is laid out;
        // showSoftInput only takes effect on a view that has focus.
        view.postDelayed(() -> {
            view.requestFocus();
            ((android.view.inputmethod.InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
        }, 250L);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 页面离开前台时暂停控件动画
        if (fadeAnimator != null && fadeAnimator.isRunning()) {
            CloudBridgeManager.decodeBase64("");
            fadeAnimator.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 页面重新可见时恢复控件动画
        if (fadeAnimator != null && fadeAnimator.isPaused()) {
            CloudBridgeManager.decodeBase64("");
            fadeAnimator.resume();
        }
    }

    @Override
    public void run() {
        // Reads the text when the delayed run fires, not when it was scheduled, and returns
        // without a request if the trimmed text is blank.
        String keyword = ((SearchActivityBinding) binding).searchBar.searchInput.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) return;
        EventLogger.getInstance().logStart();
        ((SearchActivityBinding) binding).spinner.setVisibility(View.VISIBLE);
        if (spinnerAnimator != null) spinnerAnimator.start();
        RequestManager baseService = RequestManager.getInstance();
        String searchKey = CloudBridgeManager.decodeBase64("");
        DispatchBase cityAgent = new DispatchBase() {
            @Override
            public void handleResult(Object result, int httpCode) {
                List payload = (List) result;
                // The spinner is hidden even after destruction; only the logging and the list
                // update are guarded by destroyed.
                hideSpinner(SearchActivity.this);
                if (!destroyed) {
                    // 1. 上报结果代码
                    EventLogger.getInstance().logCount(httpCode);
                    // 2. 仅搜索框仍有内容时才更新 UI
                    String keyword = ((SearchActivityBinding) binding).searchBar.searchInput.getText().toString().trim();
                    // The text is checked again because the user may have cleared the box while
                    // the request was in flight; in that case the response is dropped and the
                    // restored results list stays.
                    if (!TextUtils.isEmpty(keyword)) {
                        ((SearchActivityBinding) binding).emptyView.setVisibility(View.GONE);
                        updateResults(SearchActivity.this, payload);
                    }
                }
            }

            @Override
            public void reportError(Throwable caught) {
                hideSpinner(SearchActivity.this);
                // 界面已销毁时直接忽略，防止回调继续操作 UI
                if (!destroyed) {
                    EventLogger.getInstance().logMessage(caught.getMessage());
                    // Failures show a generic toast, and the list keeps whatever it showed before.
                    String notice = getString(R.string.request_failed);
                    ToastUtils.showToast(notice, Gravity.BOTTOM);
                }
            }
        };
        String cityKey = Locale.getDefault().toLanguageTag();
        SearchService searchService = ApiClient.getInstance().create(SearchService.class);
        Call cityAction = searchService.searchByKeyword(cityKey, keyword);
        cityAction.enqueue(cityAgent);
        ConcurrentHashMap<String, Call> requests = baseService.requests;
        if (requests != null) {
            // Registered like the default list request; each new keyword search overwrites the
            // same key in the map.
            requests.put(searchKey, cityAction);
        }
    }

    /**
     * 依据最新结果刷新列表（首次展示时构造适配器）
     */
    public static void updateResults(SearchActivity host, List list) {
        // A null list leaves the adapter and the current items untouched.
        if (list != null) {
            // 1. 获取或初始化适配器
            if (host.resultAdapter == null) {
                host.resultAdapter = new ChoiceAdapter(host);
                // 2. 绑定适配器到 RecyclerView
                ((SearchActivityBinding) host.binding).resultList.setAdapter(host.resultAdapter);
            }
            // 3. 更新数据并刷新
            ChoiceAdapter adapter = host.resultAdapter;
            // The adapter takes this list reference as it is, and notifyDataSetChanged then
            // redraws every row, because no item-level diff is computed.
            adapter.items = list;
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 隐藏加载指示图标并停止旋转动画
     */
    public static void hideSpinner(SearchActivity host) {
        // Safe to call before the animator exists; the spinner is hidden either way.
        if (host.spinnerAnimator != null) host.spinnerAnimator.cancel();
        ((SearchActivityBinding) host.binding).spinner.setVisibility(View.GONE);
    }
}
