/*
 * One Gson instance, built once and reused, turns any object into JSON text.
 */
package codec;

import com.google.gson.Gson;

/**
 * Turns the telemetry models into the JSON text that is encoded and sent.
 */
public class JsonCodec {
    public final Gson gson = new Gson();

    public String serialize(Object value) {
        return gson.toJson(value);
    }
}
