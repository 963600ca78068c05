/*
 * Receives an ActivityAdPresenter from an RxJava Consumer chain for a WeatherDetailActivity and
 * rejects null with checkNotNull. Unless skipLog is set, it logs through the activity's analytics.
 * It then passes the same presenter to the wrapped sink.
 */
package app.ui2;

import analytics.cloud.CloudBridgeManager;

import checks.ArgumentChecks;

import ads.ui.ActivityAdPresenter;

import app.popup.EventLogger;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Objects;


public final class ResponseCallback<T> implements Consumer {
    public final boolean skipLog;
    public final Consumer<ActivityAdPresenter> sink;
    public final WeatherDetailActivity activity;

    @SuppressWarnings("unchecked")
    public ResponseCallback(WeatherDetailActivity weatherDetailActivity, boolean skipLog, Consumer<? super ActivityAdPresenter> resultSink) {
        this.activity = weatherDetailActivity;
        this.skipLog = skipLog;
        // The unchecked cast narrows the wildcard. Because accept casts its input to
        // ActivityAdPresenter first, the sink only ever receives that type.
        this.sink = (Consumer<ActivityAdPresenter>) resultSink;
    }

    @Override
    public void accept(Object obj) throws Throwable {
        ActivityAdPresenter activityAdPresenter = (ActivityAdPresenter) obj;
        ArgumentChecks.checkNotNull(activityAdPresenter, CloudBridgeManager.decodeBase64(""));
        WeatherDetailActivity weatherDetailActivity = this.activity;
        boolean skip = this.skipLog;
        EventLogger logger = weatherDetailActivity.analytics;
        Objects.requireNonNull(logger);
        if (!skip) {
            logger.logQuiet(CloudBridgeManager.decodeBase64(""));
        }
        // The sink runs after the optional log. Anything it throws leaves accept unchanged, since
        // the method declares Throwable.
        this.sink.accept(activityAdPresenter);
    }
}
