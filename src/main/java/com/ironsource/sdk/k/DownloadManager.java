/*
 * Creates download jobs through one process-wide manager: getInstance builds it once, and building
 * it empties the temp folder keyed by the app key. Each download wraps a DownloadRequest in a
 * DownloadWorker and runs it on a new Thread. The request carries the target metadata file, the
 * url, timeouts in milliseconds and the temp folder, and the worker is given a Handler.
 * startDownload uses the manager's own DownloadHandler and starts the thread itself, while
 * createDownloadThread takes a caller's Handler and timeouts. release clears both the singleton
 * and the handler field, so later downloads should go through a fresh instance from getInstance.
 */
package com.ironsource.sdk.k;

import android.os.Handler;

import com.ironsource.environment.e.ThreadManager;
import com.ironsource.sdk.utils.IronSourceStorageUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import download.DownloadRequest;
import download.DownloadWorker;

/**
 * Runs downloads on worker threads and dispatches their callbacks
 */
public final class DownloadManager {

    /**
     * Read for connectionTimeout and readTimeout, both in seconds.
     */
    public final JSONObject config;
    public DownloadHandler handler;
    public Thread downloadThread;

    public final String appKey;

    public static DownloadManager instance;

    /**
     * Only the first call builds the instance. Later arguments are ignored, and environment is
     * never used.
     */
    public static synchronized DownloadManager getInstance(String appKey, ThreadManager environment, JSONObject config) {
        if (instance == null) {
            instance = new DownloadManager(appKey, config);
        }
        return instance;
    }

    public DownloadManager(String appKey, JSONObject config) {
        this.appKey = appKey;

        // Messages posted to this handler are handled on the thread of ThreadManager's looper.
        this.handler = new DownloadHandler(ThreadManager.getLooper());

        this.config = config;

        // Wipes and recreates the temp folder. Anything left there by an earlier instance is lost
        // each time one is constructed.
        IronSourceStorageUtils.deleteFolder(getTempFolder());
        IronSourceStorageUtils.makeDir(getTempFolder());
    }

    /**
     * Clears the singleton, so the next getInstance(...) builds a fresh instance and wipes the temp folder
     * again.
     */
    public final synchronized void release() {
        instance = null;
        if (this.handler != null) {
            // Workers created earlier still hold this handler object, so its listener is cleared
            // on the object itself.
            this.handler.listener = null;
            this.handler = null;
        }
    }

    /**
     * The returned thread is not started. The caller must start it.
     */
    public Thread createDownloadThread(final com.ironsource.sdk.h.CachedFile metadataFile,
                    final String url,
                    int connectionTimeout,
                    int alternativeReadTimeout,
                    final Handler handler) {

        // Non-positive timeouts fall back to the config values in seconds, default 5. For example,
        // 5 becomes 5000 ms below.
        if (connectionTimeout <= 0){
            int connectionTimeoutSec = this.config.optInt("connectionTimeout", 5);
            connectionTimeout = connectionTimeoutSec;
        }
        if (alternativeReadTimeout <= 0){
            int readTimeoutSec = this.config.optInt("readTimeout", 5);
            alternativeReadTimeout = readTimeoutSec;
        }

        // A positive argument is also taken as seconds, so a caller passes 10 for ten seconds, not
        // 10000.
        DownloadRequest inProcess = new DownloadRequest(metadataFile,
                url,
                (int)TimeUnit.SECONDS.toMillis(connectionTimeout),
                (int)TimeUnit.SECONDS.toMillis(alternativeReadTimeout),
                getTempFolder());

        DownloadWorker worker = new DownloadWorker(inProcess, handler);
        // The worker gets the handler argument, not the manager's own handler.
        Thread tread = new Thread(worker);
        return tread;
    }

    /**
     * Always uses the config timeouts and starts at once. It overwrites downloadThread, so only the latest
     * download is tracked.
     */
    public final void startDownload(final com.ironsource.sdk.h.CachedFile metadataFile, final String url) {
        int connectionTimeoutSec = this.config.optInt("connectionTimeout", 5);
        int readTimeoutSec = this.config.optInt("readTimeout", 5);
        DownloadRequest inProcess = new DownloadRequest(metadataFile, url,
                (int) TimeUnit.SECONDS.toMillis(connectionTimeoutSec),
                (int) TimeUnit.SECONDS.toMillis(readTimeoutSec),
                getTempFolder());

        DownloadWorker worker = new DownloadWorker(inProcess, handler);
        downloadThread = new Thread(worker);

        downloadThread.start();
    }

    /**
     * Reflects only the thread from the most recent started download.
     */
    public final boolean isDownloading() {
        // False before any startDownload and once that thread has finished, even while a thread
        // from createDownloadThread is still running.
        return (downloadThread != null) && (downloadThread.isAlive());
    }

    /**
     * The temp folder sits under the cache directory and is keyed by the app key.
     */
    public final String getTempFolder() {
        return IronSourceStorageUtils.buildAbsolutePathToDirInCache(appKey, "temp");
    }
}
