/* Stand-in for the shrunk Gson that only the unreached app.popup.CacheProvider names (json.JsonCodec);
 * fromJson is Gson's. */
package json;

import com.google.gson.Gson;

public class JsonCodec {
    public <T> T fromJson(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
