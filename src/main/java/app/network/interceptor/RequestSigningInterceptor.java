/*
 * Rewrites each outgoing request before it proceeds. The query parameters of the original URL,
 * minus two names excluded case-insensitively, are sorted into a map. For one HTTP method, the
 * body is replaced by its encrypted text. A digest over a timestamp, the CryptoUtils key and the
 * joined parameters is added to the URL, along with the timestamp. Device and app details go into
 * a header as encrypted JSON. Every change goes into a single Request.Builder copied from the
 * original, which is built once at the end.
 */
package app.network.interceptor;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.Gson;
import okhttp3.RequestBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.MediaType;
import okhttp3.Request;
import kotlin.ranges.RangesKt;
import kotlin.ranges.IntProgression;
import kotlin.text.Charsets;
import okhttp3.internal.Util;
import analytics.cloud.CloudBridgeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import app.network.payload.RequestParams;
import app.popup.ConstantsHolder;
import core.ApplicationHolder;
import device.util.AppInfo;
import device.util.CryptoUtils;
import device.util.DeviceInfo;
import device.util.Prefs;
import device.util.StringCipher;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import okio.Buffer;

/**
 * 自定义全局拦截器，拦截所有请求处理参数：
 * 对查询参数签名并附加时间戳，加密POST请求体，并在请求头中加入加密后的客户端信息
 */

public class RequestSigningInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Objects.requireNonNull(ConstantsHolder.getInstance());
        Request request = chain.request();
        Objects.requireNonNull(request);

        // The builder starts as a copy, so headers, tag and body stay as they are unless replaced
        // below.
        Request.Builder newRequestBuilder = new Request.Builder(request);
        HttpUrl originalHttpUrl = request.url();
        // Taken from the original URL, so the signature and timestamp parameters added later never
        // enter the signed string.
        List<String> queryNamesAndValues = queryNamesAndValues(originalHttpUrl);
        HttpUrl.Builder httpUrlBuilder = originalHttpUrl.newBuilder();

        // 查询参数名与值在列表中交替存放，取偶数位置上的参数名
        Set paramNames;
        if (queryNamesAndValues == null) {
            paramNames = Collections.emptySet();
        } else {
            LinkedHashSet<String> names = new LinkedHashSet<>();
            // Even indices hold the names. For a list of four entries, the progression runs 0, 2,
            // so it visits the names and skips the values.
            IntProgression progression = RangesKt.step(RangesKt.until(0, queryNamesAndValues.size()), 2);
            int index = progression.getFirst();
            int last = progression.getLast();
            int step = progression.getStep();
            // Skips the loop when the progression is empty.
            if (step > 0 && index <= last || step < 0 && last <= index) {
                while (true) {
                    String name = queryNamesAndValues.get(index);
                    Intrinsics.checkNotNull(name);
                    names.add(name);
                    if (index == last) {
                        break;
                    }
                    index += step;
                }
            }
            // The LinkedHashSet keeps each repeated name only once. Order is irrelevant because
            // the TreeMap below sorts the keys.
            paramNames = Collections.unmodifiableSet(names);
            Intrinsics.checkNotNullExpressionValue(paramNames, "");
        }
        // The TreeMap sorts names by String.compareTo, which is case-sensitive. For example, "Z"
        // sorts before "a".
        TreeMap<String, String> paramValues = new TreeMap<>();
        for (Object item : paramNames) {
            String name = (String) item;
            Intrinsics.checkNotNullExpressionValue(name, "");
            String value = null;
            List<String> namesAndValues = queryNamesAndValues;
            if (namesAndValues != null) {
                IntProgression progression = RangesKt.step(RangesKt.until(0, namesAndValues.size()), 2);
                int index = progression.getFirst();
                int last = progression.getLast();
                int step = progression.getStep();
                if (step > 0 && index <= last || step < 0 && last <= index) {
                    while (true) {
                        // Only the first match counts. For "a=1&a=2", name "a" gets value "1".
                        if (Intrinsics.areEqual(name, queryNamesAndValues.get(index))) {
                            // The value can be null when a parameter has no "=". The signed string
                            // then contains the text "null" for it.
                            value = queryNamesAndValues.get(index + 1);
                            break;
                        }
                        if (index == last) {
                            break;
                        }
                        index += step;
                    }
                }
            }
            // An empty name is always kept. Any other name is dropped when it equals either
            // decoded name, ignoring case.
            if (TextUtils.isEmpty(name) || !name.equalsIgnoreCase(CloudBridgeManager.decode("")) &&
                    !name.equalsIgnoreCase(CloudBridgeManager.decode(""))) {
                paramValues.put(name, value);
            }
        }

        RequestBody requestBodyCopy = request.body();
        // Only requests whose method matches the decoded name, and that have a body, get their
        // body encrypted. Other requests keep their original body.
        if (CloudBridgeManager.decodeBase64("").equals(request.method())) {
            if (requestBodyCopy != null) {
                Buffer bufferedSource = new Buffer();
                // Serializes the body into memory and reads it as UTF-8 whatever its declared
                // charset.
                requestBodyCopy.writeTo(bufferedSource);
                String bodyString = bufferedSource.readUtf8();
                String apiKey = CryptoUtils.getKey();
                String encodeString = StringCipher.encrypt(bodyString, apiKey);
                String data = CloudBridgeManager.decode("");
                MediaType mediaType = MediaType.parse(data);
                Charset charset = Charsets.UTF_8;
                if (mediaType != null) {
                    // A charset named in the decoded media type is used to encode the encrypted
                    // text. Otherwise the text is encoded as UTF-8.
                    Charset value = mediaType.charset(null);
                    if (value == null) {
                        mediaType = MediaType.parse(mediaType + "");
                    } else {
                        charset = value;
                    }
                }
                byte[] protoBody = encodeString.getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(protoBody, "");
                int protoBodyLength = protoBody.length;
                // Offset 0 with the full length always passes this range check.
                Util.checkOffsetAndCount(protoBody.length, 0, protoBodyLength);
                RequestBody encryptedBody = RequestBody.create(
                        protoBody, mediaType, 0, protoBodyLength);
                // The method stays the same; only the body changes.
                newRequestBuilder.method(request.method(), encryptedBody);
            }
        }

        // Each pair is written as name, separator, value, separator, in sorted order. With a=1 and
        // b=2, "a" comes first and each value is followed by the trailing separator.
        StringBuilder builder = new StringBuilder();
        for (String paramKey : paramValues.keySet()) {
            builder.append(paramKey);
            builder.append(CloudBridgeManager.decode(""));
            builder.append(paramValues.get(paramKey));
            builder.append(CloudBridgeManager.decode(""));
        }
        String paramsString = builder.toString();

        // The same millisecond value is signed and sent as a query parameter, so the two always
        // match.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String apiKey = CryptoUtils.getKey();
        String signature = new StringBuilder().append(timestamp).append(CloudBridgeManager.decode(""))
                .append(apiKey).append(CloudBridgeManager.decode("")).append(paramsString).toString();
        byte[] hashBytes = signature.getBytes(StandardCharsets.UTF_8);
        byte[] digest;
        try {
            // The algorithm name is decoded at runtime. If the platform lacks that algorithm, the
            // error is rethrown unchecked.
            MessageDigest instance = MessageDigest.getInstance(CloudBridgeManager.decode(""));
            instance.reset();
            instance.update(hashBytes);
            digest = instance.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }

        String signatureSig = CryptoUtils.encodeHex(digest, true);
        // addQueryParameter appends, so any existing parameter with the same name stays in the URL
        // as well.
        httpUrlBuilder.addQueryParameter(CloudBridgeManager.decodeBase64(""), signatureSig);
        httpUrlBuilder.addQueryParameter(CloudBridgeManager.decodeBase64(""), timestamp);

        HttpUrl newHttpUrl = httpUrlBuilder.build();
        CloudBridgeManager.decode("");
        CloudBridgeManager.decode("");
        newHttpUrl.url().toString();
        newRequestBuilder.url(newHttpUrl);

        RequestParams requestParams = new RequestParams();

        StringBuilder sb = new StringBuilder();
        Context context = ApplicationHolder.context;
        String pkgName = AppInfo.getPackageName();
        int versionCode;
        try {
            // If the package cannot be found, the version falls back to 1 and the request still
            // goes ahead.
            versionCode = context.getPackageManager()
                    .getPackageInfo(pkgName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionCode = 1;
        }
        requestParams.setVersionCode(sb.append(versionCode).append("").toString());
        requestParams.setLang(Locale.getDefault().toLanguageTag());
        requestParams.setDeviceId(DeviceInfo.getDeviceId());
        requestParams.setOsVersion(DeviceInfo.getOsVersion());
        requestParams.setModel(Build.MODEL);
        requestParams.setDeviceType(DeviceInfo.getDeviceType());
        // The token is read from Prefs under a decoded key on every request, so a changed token
        // takes effect on the next call.
        String userToken = Prefs.getString(CloudBridgeManager.decode(""));
        requestParams.setToken(userToken);
        requestParams.setBrand(Build.BRAND);
        String appName = AppInfo.getAppName();
        requestParams.setAppName(appName);
        Gson gson = new Gson();
        // Gson writes the fields of RequestParams as JSON. The whole JSON is encrypted with the
        // key before it goes into the header.
        String clientInfoJson = gson.toJson(requestParams);
        String clientInfoApiKey = CryptoUtils.getKey();
        String encryptClientInfo = StringCipher.encrypt(clientInfoJson, clientInfoApiKey);
        CloudBridgeManager.decode("");
        CloudBridgeManager.decode("");

        String clientInfo = CloudBridgeManager.decode("");
        // Removing first drops any existing values for that name, which addHeader alone would
        // keep.
        newRequestBuilder.removeHeader(clientInfo);
        String headerName = CloudBridgeManager.decode("");
        newRequestBuilder.addHeader(headerName, encryptClientInfo);

        Request newRequest = newRequestBuilder.build();
        // Only the rebuilt request is sent on. The original request reaches no later interceptor.
        return chain.proceed(newRequest);
    }

    // Query names and values alternating in one list, null when the url has no query.
    private static List<String> queryNamesAndValues(HttpUrl url) {
        // query() is null only when the URL has no "?". A bare "?" gives a non-null query.
        if (url.query() == null) {
            return null;
        }
        List<String> namesAndValues = new ArrayList<>();
        // Each parameter adds two entries, its name and then its value, so the list length is
        // always even.
        for (int i = 0; i < url.querySize(); i++) {
            namesAndValues.add(url.queryParameterName(i));
            namesAndValues.add(url.queryParameterValue(i));
        }
        return namesAndValues;
    }
}
