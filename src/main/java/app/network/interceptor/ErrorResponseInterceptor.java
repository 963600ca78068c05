/*
 * Reads each response body to text after the request proceeds, then rebuilds the response around a
 * new body, because the original source is closed once it has been read. A request header, whose
 * name comes from CloudBridgeManager.decodeBase64, picks the path. When that header is absent or
 * empty, the text is parsed as an ApiResult. A failed or empty result is reported as an error.
 * Otherwise the body becomes either the decrypted infos field or the same text. When the header
 * has a value, the text is re-wrapped unchanged.
 */
package app.network.interceptor;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.connection.Exchange;
import com.google.gson.Gson;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.Headers;
import okhttp3.ResponseBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.internal.Util;
import analytics.cloud.CloudBridgeManager;
import android.text.TextUtils;
import app.network.payload.ApiResult;
import app.popup.ConstantsHolder;
import device.util.CryptoUtils;
import device.util.StringCipher;
import app.popup.RequestManager.ApiException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Objects;
import okio.BufferedSource;

/**
 * 自定义全局拦截器，拦截所有请求并分析响应的错误码
 */

public class ErrorResponseInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Fails with a NullPointerException before the call goes out if ConstantsHolder has no
        // instance.
        Objects.requireNonNull(ConstantsHolder.getInstance());
        Request originalRequest = chain.request();
        // Read from the outgoing request before it proceeds. header() yields null when the header
        // is absent, and TextUtils.isEmpty treats null like an empty value.
        String uri = originalRequest.header(CloudBridgeManager.decodeBase64(""));
        Response response = chain.proceed(originalRequest);
        //获取请求返回的数据
        ResponseBody responseBody = response.body();
        // Responses without a body skip all processing and are returned as they came.
        if (responseBody != null) {
            //获取返回数据多媒体类型
            MediaType mediaType = responseBody.contentType();
            BufferedSource bufferedSource = responseBody.source();
            String result;
            try {
                // readBomAsCharset lets a byte-order mark at the start of the body override the
                // charset. Without one, the Content-Type charset is used, or UTF-8 when there is
                // no media type or it names no charset.
                result = bufferedSource.readString(
                        Util.readBomAsCharset(bufferedSource, mediaType == null ? StandardCharsets.UTF_8 : mediaType.charset(StandardCharsets.UTF_8)));
            } catch (Throwable throwable) {
                // Closes the source with the read failure as the primary error, so a failure in
                // close is only attached as suppressed, and the original is rethrown.
                CloseableKt.closeFinally(bufferedSource, throwable);
                throw throwable;
            }
            CloseableKt.closeFinally(bufferedSource, null);

            // A missing header leads to JSON checking and possible decryption. A present header
            // only restores a readable body.
            if (TextUtils.isEmpty(uri)) {
                try {
                    // Parsing, the success check, decryption and response building all sit in this
                    // try. Any exception from them reaches the catch below.
                    ApiResult apiResult = new Gson()
                            .fromJson(result, ApiResult.class);
                    // A null result happens for text Gson maps to null, such as an empty body. It
                    // is reported with the HTTP status code. A failed result is reported with the
                    // API's own message and code.
                    if (apiResult == null || !apiResult.isSuccess()) {
                        throw apiResult == null ? new ApiException("empty API result", response.code())
                                : new ApiException(apiResult.getMessage(), apiResult.getCode());
                    }
                    // When infos is null, the decryption branch is skipped and the plain text is
                    // kept.
                    if (apiResult.getInfos() != null) {
                        CloudBridgeManager.decode("");
                        CloudBridgeManager.decode("");
                        String apiKey = CryptoUtils.getKey();
                        // The decrypted infos text replaces the whole body. Other fields of the
                        // JSON are not carried over.
                        String responseInfos = StringCipher.decrypt(apiResult.getInfos(), apiKey);

                        Response copy = response;
                        Request request = copy.request();
                        Protocol protocol = copy.protocol();
                        int statusCode = copy.code();
                        String message = copy.message();
                        Handshake handshake = copy.handshake();
                        Headers.Builder newBuilder = copy.headers().newBuilder();
                        Response networkResponse = copy.networkResponse();
                        Response cacheResponse = copy.cacheResponse();
                        Response priorResponse = copy.priorResponse();
                        long sentRequestAtMillis = copy.sentRequestAtMillis();
                        long receivedResponseAtMillis = copy.receivedResponseAtMillis();
                        Exchange exchange = copy.exchange();

                        ResponseBody body = ResponseBody.create(mediaType, responseInfos);

                        // The Response constructor is called directly, so these checks stand in
                        // for the ones Response.Builder.build would make on code, request,
                        // protocol and message.
                        if (!(statusCode >= 0)) {
                            throw new IllegalStateException(Intrinsics.stringPlus("code < 0: ", statusCode));
                        }
                        if (request == null) {
                            throw new IllegalStateException("request == null");
                        }
                        if (protocol == null) {
                            throw new IllegalStateException("protocol == null");
                        }
                        if (message == null) {
                            throw new IllegalStateException("message == null");
                        }
                        Headers headers = newBuilder.build();
                        // Keeps every field of the received response, including the exchange and
                        // the linked network, cache and prior responses. Only the body is swapped.
                        return new Response(request, protocol, message, statusCode, handshake, headers, body, networkResponse, cacheResponse, priorResponse, sentRequestAtMillis, receivedResponseAtMillis, exchange);
                    }
                    // the body above was read and closed: the answer goes on with a new body of the same text
                    return response.newBuilder().body(ResponseBody.create(mediaType, result)).build();
                } catch (Exception exception) {
                    // The caller only sees an IOException with the message text. The original type
                    // and code are lost, so the stack trace is printed here first.
                    exception.printStackTrace();
                    throw new IOException(exception.getMessage());
                }
            } else {
                Response copy = response;
                Request request = copy.request();
                Protocol protocol = copy.protocol();
                int statusCode = copy.code();
                String message = copy.message();
                Handshake handshake = copy.handshake();
                Headers.Builder newBuilder = copy.headers().newBuilder();
                Response networkResponse = copy.networkResponse();
                Response cacheResponse = copy.cacheResponse();
                Response priorResponse = copy.priorResponse();
                long sentRequestAtMillis = copy.sentRequestAtMillis();
                long receivedResponseAtMillis = copy.receivedResponseAtMillis();
                Exchange exchange = copy.exchange();

                // The text is wrapped again without changes. ResponseBody.create encodes it in the
                // media type's charset, or UTF-8 when there is none.
                ResponseBody body = ResponseBody.create(mediaType, result);

                if (!(statusCode >= 0)) {
                    throw new IllegalStateException(Intrinsics.stringPlus("code < 0: ", statusCode));
                }
                if (request == null) {
                    throw new IllegalStateException("request == null");
                }
                if (protocol == null) {
                    throw new IllegalStateException("protocol == null");
                }
                if (message == null) {
                    throw new IllegalStateException("message == null");
                }
                Headers headers = newBuilder.build();
                return new Response(request, protocol, message, statusCode, handshake, headers, body, networkResponse, cacheResponse, priorResponse, sentRequestAtMillis, receivedResponseAtMillis, exchange);
            }
        }
        return response;
    }
}
