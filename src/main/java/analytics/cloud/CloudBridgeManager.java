/*
 * Combines separate static and instance roles: saving cloud bridge credentials to shared
 * preferences, turning no-wrap Base64 text into a string, encoding a run of message characters as
 * length-prefixed, position-scrambled codewords into an EncoderContext, and reading a flag through
 * MeasurementHub. The encoder works only on the context it is given.
 */
package analytics.cloud;

import barcode.Encoder;
import barcode.EncoderContext;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;

import android.content.SharedPreferences;
import android.util.Base64;

import app.layout.IconResolver;
import app.measurement.LoaderRegistry;
import app.measurement.MeasurementFlags;
import app.measurement.ModuleInterceptor;
import app.measurement2.MeasurementHub;

import checks.ArgumentChecks;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class CloudBridgeManager implements Encoder, ModuleInterceptor {

    /**
     * Eager singleton built during class initialization, separate from the nullable instance field
     * below.
     */
    public static final CloudBridgeManager INSTANCE;

    static {
        INSTANCE = new CloudBridgeManager();
    }

    public static boolean enabled = false;

    public static CloudBridgeManager instance = null;

    public static final void saveCredentials(Map credentials) {
        // Mode 0 opens the preferences file as private to the app.
        SharedPreferences sp = FacebookSdk.getApplicationContext()
                .getSharedPreferences("com.facebook.sdk.CloudBridgeSavedCredentials", 0);
        if (null == sp) {
            return;
        }
        Object datasetID = credentials.get("dataset_id");
        Object endpoint = credentials.get("endpoint");
        Object accessKey = credentials.get("access_key");
        // Nothing is written unless all three keys are present; each value is stored via toString,
        // and apply() persists asynchronously.
        if (datasetID != null && endpoint != null && accessKey != null) {
            SharedPreferences.Editor edit = sp.edit();
            edit.putString("dataset_id", datasetID.toString());
            edit.putString("endpoint", endpoint.toString());
            edit.putString("access_key", accessKey.toString());
            edit.apply();
            LoggingBehavior categoryEnum = LoggingBehavior.APP_EVENTS;
            FacebookSdk.isLoggingBehaviorEnabled(categoryEnum);
        }
    }

    public static String decode(String msg) {
        return decodeBase64(msg);
    }

    public static String decodeBase64(String msg) {
        String ret;
        try {
            // Flag 2 is Base64.NO_WRAP, so the input is decoded without expecting line breaks.
            byte[] bytes = Base64.decode(msg, 2);
            ArgumentChecks.validateBytes(bytes, "NatureWeatherManager");
            ret = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // If UTF-8 is reported unsupported, the input is decoded again and the bytes become
            // text in the platform default charset.
            byte[] bytes = Base64.decode(msg, 2);
            ArgumentChecks.validateBytes(bytes, "NatureWeatherManager");
            ret = new String(bytes);
        }
        return ret;
    }

    // writes a length header, then each char randomized by its codeword position
    @Override
    public void encode(EncoderContext context) {
        StringBuilder buffer = new StringBuilder();
        char c = 0;

        // Placeholder slot for the length header, filled in only after the data chars are
        // collected.
        buffer.append(c);

        while (context.hasMore()) {
            c = context.nextChar();
            buffer.append(c);

            ++context.pos;
            // Looks ahead from the new position; while it returns 5 the loop keeps taking chars,
            // otherwise mode is set to 0 and collection stops.
            int n = IconResolver.pickMode(context.msg, context.pos, 5);
            if (n != 5) {
                context.mode = 0;
                break;
            }
        }

        int len = buffer.length() - 1;
        // Counts a single header char, even when the length later takes two.
        int currentSize = context.getCodewordCount() + len + 1;

        context.updateSymbolInfo(currentSize);

        boolean mustPad = context.symbolInfo.capacity - currentSize > 0;

        // The header is written only if chars remain or the symbol still has spare capacity;
        // otherwise the leading placeholder 0 stays.
        if (context.hasMore() || mustPad) {
            if (len <= 249) {
                buffer.setCharAt(0, (char) len);
            } else {
                if (len > 1555) {
                    throw new IllegalStateException("Message length not in valid ranges: ".concat(String.valueOf(len)));
                }

                // Two-char header for 250 to 1555 chars: len 600 gives 600/250+249=251, then
                // 600%250=100, and 1555 gives 255 and 55, the largest pair.
                buffer.setCharAt(0, (char) (len / 250 + 249));
                buffer.insert(1, (char) (len % 250));
            }
        }

        int count = buffer.length();
        for (int i = 0; i < count; ++i) {

            char ch = buffer.charAt(i);
            // Adds an offset based on the codeword count before this append, wrapping past 255: at
            // count 0 the offset is 149%255+1=150, so char 10 becomes 160 and char 200 becomes
            // 350-256=94.
            int codeword = (1 + context.getCodewordCount()) * 149 % 255 + 1 + ch;

            if (codeword > 255) {
                codeword -= 256;
            }

            c = (char) codeword;
            context.codewords.append(c);
        }

    }

    @Override
    public Object getModuleInfo()
    {
        LoaderRegistry registry = MeasurementFlags.registry;
        // Returns whatever the current MeasurementHub provider reports from readFlag.
        return MeasurementHub.instance.provider().readFlag();
    }
}
