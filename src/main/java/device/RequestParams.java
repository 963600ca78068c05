/*
 * Serves only as a namespace for ClientParamsBuilder, whose encode runs StringCipher.encrypt with
 * a key fetched from CryptoUtils.getKey on every call.
 */
package device;

import device.util.CryptoUtils;
import device.util.StringCipher;

// Request parameters sent to the telemetry endpoints.
public class RequestParams {

    // Encodes a request parameter the way the client-info header is encoded.
    public static class ClientParamsBuilder {
        public static String encode(String value) {
            return StringCipher.encrypt(value, CryptoUtils.getKey());
        }
    }
}
