package com.ironsource.sdk.k;

import android.os.Handler;

import com.ironsource.environment.e.a_2;
import com.ironsource.sdk.utils.IronSourceStorageUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import download.DownloadRequest;
import download.DownloadWorker;

/**
 * Runs downloads on worker threads and dispatches their callbacks
 */
public final class d_2 {

    public final JSONObject jZf7;
    public c_2 a;
    public Thread IWI;

    public final String b;

    public static d_2 FNfYVC;

    /**
     * Only the first call builds the instance. Later arguments are ignored, and environment is
     * never used.
     */
    public static synchronized d_2 a(String appKey, a_2 environment, JSONObject config) {
        if (FNfYVC == null) {
            FNfYVC = new d_2(appKey, config);
        }
        return FNfYVC;
    }

    public d_2(String appKey, JSONObject config) {
        this.b = appKey;

        this.a = new c_2(a_2.a());

        this.jZf7 = config;

        // Wipes and recreates the temp folder. Anything left there by an earlier instance is lost
        // each time one is constructed.
        IronSourceStorageUtils.deleteFolder(jZf7());
        IronSourceStorageUtils.makeDir(jZf7());
    }

    /**
     * Clears the singleton, so the next a(...) builds a fresh instance and wipes the temp folder
     * again.
     */
    public final synchronized void a() {
        FNfYVC = null;
        if (this.a != null) {
            this.a.a = null;
            this.a = null;
        }
    }

    /**
     * The returned thread is not started. The caller must start it.
     */
    public Thread a(final com.ironsource.sdk.h.c_2 metadataFile,
                    final String url,
                    int connectionTimeout,
                    int alternativeReadTimeout,
                    final Handler handler) {

        // Non-positive timeouts fall back to the config values in seconds, default 5. For example,
        // 5 becomes 5000 ms below.
        if (connectionTimeout <= 0){
            int connectionTimeoutSec = this.jZf7.optInt("connectionTimeout", 5);
            connectionTimeout = connectionTimeoutSec;
        }
        if (alternativeReadTimeout <= 0){
            int readTimeoutSec = this.jZf7.optInt("readTimeout", 5);
            alternativeReadTimeout = readTimeoutSec;
        }

        DownloadRequest inProcess = new DownloadRequest(metadataFile,
                url,
                (int)TimeUnit.SECONDS.toMillis(connectionTimeout),
                (int)TimeUnit.SECONDS.toMillis(alternativeReadTimeout),
                jZf7());

        DownloadWorker worker = new DownloadWorker(inProcess, handler);
        Thread tread = new Thread(worker);
        return tread;
    }

    /**
     * Always uses the config timeouts and starts at once. It overwrites IWI, so only the latest
     * download is tracked.
     */
    public final void a(final com.ironsource.sdk.h.c_2 metadataFile, final String url) {
        int connectionTimeoutSec = this.jZf7.optInt("connectionTimeout", 5);
        int readTimeoutSec = this.jZf7.optInt("readTimeout", 5);
        DownloadRequest inProcess = new DownloadRequest(metadataFile, url,
                (int) TimeUnit.SECONDS.toMillis(connectionTimeoutSec),
                (int) TimeUnit.SECONDS.toMillis(readTimeoutSec),
                jZf7());

        DownloadWorker worker = new DownloadWorker(inProcess, a);
        IWI = new Thread(worker);

        IWI.start();
    }

    /**
     * Reflects only the thread from the most recent started download.
     */
    public final boolean b() {
        return (IWI != null) && (IWI.isAlive());
    }

    /**
     * The temp folder sits under the cache directory and is keyed by the app key.
     */
    public final String jZf7() {
        return IronSourceStorageUtils.buildAbsolutePathToDirInCache(b, "temp");
    }
}
