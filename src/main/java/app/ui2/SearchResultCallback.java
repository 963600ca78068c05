/*
 * Handles the detail response for a result chosen in LocationActivity. On success it shows a
 * toast. If the result's key is not queued yet, it builds a ConfigSnapshot, enqueues it, refreshes
 * the host's empty-or-list layout and posts a HistoryEvent marked as a selection. After that it
 * posts FlagBox(true) and clears host.eventsRegistered. On failure it logs the message, shows an
 * error toast, clears eventsRegistered and posts FlagBox(false). Both paths return first when the
 * host is destroyed, and then nothing is posted.
 */
package app.ui2;

import app.data.DetailInfo;

import ads.dispatch.DispatchBase;

import analytics.cloud.CloudBridgeManager;

import android.text.TextUtils;
import android.view.Gravity;

import app.popup.EventLogger;
import app.popup.DownloadQueue;

import device.util.AppInfo;
import device.util.DeviceInfo;

import app.util.ToastUtils;

import app.model.ConfigSnapshot;

import app.value.FlagBox;

import app.history.HistoryEvent;

import org.greenrobot.eventbus.EventBus;

import com.valremex.forecast.weather.R;

// 选中结果详情请求回调：写入本地队列、刷新列表并通知状态/埋点
public class SearchResultCallback extends DispatchBase {

    public final LocationActivity host;   // 所属宿主

    public SearchResultCallback(LocationActivity host) {
        this.host = host;
    }

    @Override
    public void handleResult(Object result, int code) {
        DetailInfo data = (DetailInfo) result;
        // Once the host is destroyed, no toast, no enqueue and no event is produced, and
        // eventsRegistered is left unchanged.
        if (host.destroyed) return;
            // 1. 结果事件打点
            EventLogger.getInstance().logCount(code);

            // 2. 提示用户请求已完成
            String color = host.getString(R.string.last_location);
            ToastUtils.showToast(color, Gravity.BOTTOM);

            // 3. 本地入队，若已存在则跳过
            String queueKey = CloudBridgeManager.decodeBase64("") + data.getKey();
            if (!DownloadQueue.getInstance().isQueued(queueKey)) {
                // Uses the device's offset in hours unless the result has a time zone; for
                // example, a result reporting +9 is enqueued with 9 whatever the device setting
                // is.
                int region = DeviceInfo.getTimezoneOffsetHours();
                if (data.getTimeZone() != null) {
                    region = data.getTimeZone().getGmtOffset();
                }
                // 3.1 选取展示用文本
                String systemHosts = data.getCountry().getName();
                // Empty localised names fall back to the default names, so an entry with an empty
                // country name still gets a host label.
                String optionHost = TextUtils.isEmpty(systemHosts) ? data.getCountry().getDefaultName() : systemHosts;
                String endpointLabel = data.getName();
                String endpoint = TextUtils.isEmpty(endpointLabel) ? data.getDefaultName() : endpointLabel;
                // 构建配置并加入本地队列
                ConfigSnapshot config = new ConfigSnapshot();
                config.region = queueKey;
                config.endpoint = endpoint;
                config.host = optionHost;
                config.verbose = true;
                data.applyTo(config);

                DownloadQueue.getInstance().enqueue(config, true, region, false);
                // 3.2 刷新空态布局或列表
                host.showEmptyOrList();
                EventBus bus = EventBus.getDefault();
                HistoryEvent historyEvent = new HistoryEvent(true);
                historyEvent.item = config;
                historyEvent.isSelection = true;
                // The HistoryEvent carries the new snapshot and is marked as a selection, so
                // subscribers can tell it apart from other history changes.
                bus.post(historyEvent);
            }

            // 4. 通知页面选中结果有效
            EventBus.getDefault().post(new FlagBox(true));
            // eventsRegistered is cleared on both paths, after FlagBox(true) here but before
            // FlagBox(false) on the error path.
            host.eventsRegistered = false;
    }

    @Override
    public void reportError(Throwable caught) {
        if (host.destroyed) return;
            // 1. 错误事件打点，便于问题定位
            EventLogger.getInstance().logMessage(caught.getMessage());

            // 2. 展示失败提示
            String source = host.getString(R.string.result_error_tips);
            ToastUtils.showToast(source, Gravity.BOTTOM);
            host.eventsRegistered = false;
            // 3. 通知页面选中结果无效
            EventBus.getDefault().post(new FlagBox(false));
    }
}
