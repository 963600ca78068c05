/*
 * Performs a single HTTPS GET. buildUrl appends the URL-encoded parameters to the base URL, and
 * fetch opens the connection with every entry of the headers map applied. It reads the whole body
 * as UTF-8 text and wraps it with the status code in an HttpResponse. Headers must be put into the
 * public map before fetch is called, and the stream and connection are released even when reading
 * throws.
 */
package network;

import app.adloader.HttpResponse;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class HttpFetcher {
    public final String url;
    public final Map<String, String> params;
    public final Map<String, String> headers = new HashMap();

    public HttpFetcher(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
    }

    public HttpResponse fetch() throws IOException {
        HttpsURLConnection conn = null;
        InputStream input = null;
        try {
            String paramString = buildUrl(this.url, this.params);
            Log.isLoggable("FirebaseCrashlytics", 2);
            URL url = new URL(paramString);
            // The cast means a plain http URL throws ClassCastException here.
            conn = (HttpsURLConnection) url.openConnection();
            // Both timeouts are 10000 ms, so a stalled connect or read throws instead of hanging.
            conn.setReadTimeout(10000);
            conn.setConnectTimeout(10000);
            conn.setRequestMethod("GET");
            for (Map.Entry<String, String> entry : this.headers.entrySet()) {
                conn.addRequestProperty(entry.getKey(), entry.getValue());
            }
            conn.connect();
            int responseCode = conn.getResponseCode();
            // HttpURLConnection throws IOException from getInputStream for error status codes, so
            // such responses surface as exceptions rather than as an HttpResponse.
            input = conn.getInputStream();
            String responseBody = null;
            if (input != null) {
                BufferedReader br = new BufferedReader(new InputStreamReader(input, "UTF-8"));
                // Reads in 8192-char chunks until -1, appending only the chars actually read.
                char[] chars = new char[8192];
                StringBuilder sb = new StringBuilder();
                while (true) {
                    int read = br.read(chars);
                    if (read == -1) {
                        break;
                    }
                    sb.append(chars, 0, read);
                }
                responseBody = sb.toString();
            }
            HttpResponse httpResponse = new HttpResponse(responseCode, responseBody);
            return httpResponse;
        } finally {
            if (input != null) {
                input.close();
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    public final String buildUrl(String baseUrl, Map<String, String> params) throws UnsupportedEncodingException {
        StringBuilder paramsBuilder = new StringBuilder();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (paramsBuilder.length() == 0) {
                paramsBuilder.append(param.getKey()).append("=").append(URLEncoder.encode(param.getValue() != null ? param.getValue() : "", "UTF-8"));
            } else {
                paramsBuilder.append("&").append(param.getKey()).append("=").append(URLEncoder.encode(param.getValue() != null ? param.getValue() : "", "UTF-8"));
            }
        }
        String paramString = paramsBuilder.toString();
        // With no parameters the base URL is returned unchanged, with no trailing question mark.
        if (paramString.isEmpty()) {
            return baseUrl;
        }
        if (baseUrl.contains("?")) {
            if (baseUrl.endsWith("&")) {
                return baseUrl + paramString;
            }
            return baseUrl + "&" + paramString;
        }
        return baseUrl + "?" + paramString;
    }
}
