/*
 * A WorkManager worker that, on each run, logs an ALIVE-type event through the thread-package
 * event logger, then asks the remote config manager to fetch, and reports success unconditionally.
 */
package com.valremex.forecast.weather.properties.job;

import analytics.cloud.CloudBridgeManager;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.popup.EventLogger;
import app.popup.RemoteConfigManager;

import java.util.Objects;


public class AliveJob extends Worker {

    public AliveJob(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        sendAliveSignal();
        return Result.success();
    }

    public static void sendAliveSignal() {
        // The popup-package logger is only checked for null here, throwing if it is missing; the
        // event itself goes through the other EventLogger class.
        Objects.requireNonNull(EventLogger.getInstance());
        String event = CloudBridgeManager.decodeBase64("");
        app.thread.EventLogger.getInstance().log(event, null, null, app.thread.EventLogger.EventType.ALIVE);
        RemoteConfigManager.getInstance().fetchConfig(CloudBridgeManager.decodeBase64(""));
    }
}
