// Stand-in for an IronSource SDK internal download class (reached only from com/ironsource/sdk/k/DownloadManager): only the called members. Downloads nothing.
package download;

import android.os.Handler;

public class DownloadWorker implements Runnable {

    public final DownloadRequest request;
    public final Handler handler;

    public DownloadWorker(DownloadRequest request, Handler handler) {
        this.request = request;
        this.handler = handler;
    }

    @Override
    public void run() {
    }
}
