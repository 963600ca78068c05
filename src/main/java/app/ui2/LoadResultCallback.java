/*
 * Receives the result of a location lookup on behalf of MainActivity. On success it turns the
 * DetailInfo into a ConfigSnapshot and enqueues it on DownloadQueue with a GMT offset. It then
 * clears the owner's locating flag and either opens or updates the city pager (when
 * permissionDenied is set) or updates the title and posts a ResultEvent. On failure it sets
 * locateState to 2002, posts AdEvent(false), and then either retries through handleState or shows
 * a toast and aborts, depending on retryOnError. Both paths return first if the owner is stopped
 * or destroyed, so no UI is touched after that.
 */
package app.ui2;

import locate.ResultEvent;
import locate.AdEvent;

import org.greenrobot.eventbus.EventBus;

import analytics.cloud.CloudBridgeManager;

import app.data.DetailInfo;

import ads.dispatch.DispatchBase;

import android.text.TextUtils;

import app.popup.EventLogger;
import app.popup.DownloadQueue;

import app.model.ConfigSnapshot;

import device.util.DeviceInfo;

import R.MainDrawerBinding;

// 定位请求回调：处理定位结果或失败兜底
public class LoadResultCallback extends DispatchBase {

    public final MainActivity owner; // 所属 Presenter
    /**
     * Chooses the failure path: true calls owner.handleState again, false shows the locate toast
     * and aborts locating.
     */
    public final boolean retryOnError;  // 失败时是否重试

    public LoadResultCallback(MainActivity owner, boolean retryOnError) {
        this.owner = owner;
        this.retryOnError = retryOnError;
    }

    @Override
    public void handleResult(Object result, int code) {
        DetailInfo data = (DetailInfo) result;
        // Once the owner is stopped or destroyed, the result is dropped without logging or
        // enqueueing, and owner.locating is left as it was.
        if (owner.stopped || owner.destroyed) {
            // 1. 页面已停止或销毁时直接返回
            CloudBridgeManager.decodeBase64("");
            CloudBridgeManager.decodeBase64("");
            return;
        }
            CloudBridgeManager.decodeBase64("");
            CloudBridgeManager.decodeBase64("");

            // 2. 埋点统计
            EventLogger.getInstance().logCount(code);

            // 3. 构建配置
            int region = DeviceInfo.getTimezoneOffsetHours();
            if (data.getTimeZone() != null) {
                region = data.getTimeZone().getGmtOffset();
            }
            String host = data.getCountry().getName();
            String endpoint = data.getName();

            ConfigSnapshot config = new ConfigSnapshot();
            // The result key, with a decoded prefix, is the identifier of the snapshot and is also
            // posted as the first field of ResultEvent.
            config.region = CloudBridgeManager.decodeBase64("") + data.getKey();
            // An empty name falls back to the result's default name, and the same fallback is used
            // for the country name below, so both fields get a value even when the localised name
            // is empty.
            config.endpoint = TextUtils.isEmpty(endpoint) ? data.getDefaultName() : endpoint;
            config.host = TextUtils.isEmpty(host) ? data.getCountry().getDefaultName() : host;
            config.verbose = true;
            data.applyTo(config);

            // 4. 入队并更新 UI
            DownloadQueue.getInstance().enqueue(config, true, region, false);
            owner.locating = false;
            // Sets locating to false and awaitingLocate to true before the UI branch, so whichever
            // branch runs sees the finished state.
            owner.awaitingLocate = true;
            if (owner.permissionDenied) {
                // With no pager yet, showCityPager builds it; otherwise the new snapshot is shown
                // directly as page 0.
                if (owner.pagerFragment == null) {
                    owner.showCityPager(false, false);
                } else {
                    owner.pagerFragment.showPage(config, 0, false);
                }
            } else {
                ((MainDrawerBinding) owner.binding).titleText.setText(config.endpoint);
                EventBus.getDefault().post(new ResultEvent(config.region, config.endpoint, config.host, config.minLatency, config.maxLatency));
                owner.updateActionButtons();
            }
    }

    @Override
    public void reportError(Throwable caught) {
        if (owner.stopped || owner.destroyed) {
            // 1. 页面已停止或销毁时直接返回
            CloudBridgeManager.decodeBase64("");
            CloudBridgeManager.decodeBase64("");
            return;
        }
            CloudBridgeManager.decodeBase64("");
            CloudBridgeManager.decodeBase64("");

            // 2. 记录失败状态
            owner.locateState = 2002;

            // 3. 上报失败并通知订阅者
            EventLogger.getInstance().logMessage(caught.getMessage());
            owner.locating = false;
            // Subscribers are told about the failure before the retry or abort runs.
            EventBus.getDefault().post(new AdEvent(false));
            // 4. 依据 retryOnError 重试或提示并中止
            if (retryOnError) {
                owner.handleState();
            } else {
                owner.showLocateToast();
                owner.abortLocate();
            }
    }
}
