/*
 * Opens an HTTP GET connection to a URL and hands the connected HttpURLConnection, wrapped in a
 * Lottie fetch result, to the caller to read.
 */
package app.net.download;

import com.airbnb.lottie.network.DefaultLottieFetchResult;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpFetcher {

    public DefaultLottieFetchResult fetch(String urlString) throws IOException {
        URL url = new URL(urlString);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("GET");
        connection.connect();
        return new DefaultLottieFetchResult(connection);
    }

}
