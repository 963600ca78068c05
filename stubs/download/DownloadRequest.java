// Stand-in for an IronSource SDK internal download class (reached only from com/ironsource/sdk/k/DownloadManager): only the called members.
package download;

import java.io.File;

public class DownloadRequest {

    public final File file;
    public final String url;
    public final int connectTimeout;
    public final int readTimeout;
    public final String tmpDir;

    public DownloadRequest(File file, String url, int connectTimeout, int readTimeout, String tmpDir) {
        this.file = file;
        this.url = url;
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.tmpDir = tmpDir;
    }
}
