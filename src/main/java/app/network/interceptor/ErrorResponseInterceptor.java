package app.network.interceptor;

import M2.t_2;
import PJfgRi.FNfYVC_2;
import S2.xafL1I_2;
import SpQrP.CzW_2;
import SpQrP.M2_2;
import SpQrP.Q4zFz;
import SpQrP.Ut_2;
import SpQrP.ak_2;
import SpQrP.hcxpjp_2;
import SpQrP.jD_2;
import SpQrP.n9v8j;
import analytics.cloud.CloudBridgeManager;
import android.text.TextUtils;
import app.network.payload.ApiResult;
import app.popup.ConstantsHolder;
import base.BaseInterceptor;
import device.util.CryptoUtils;
import device.util.StringCipher;
import exception.ApiException;
import java.io.IOException;
import java.util.Objects;
import rRa.y_2;

/**
 * 自定义全局拦截器，拦截所有请求并分析响应的错误码
 */

public class ErrorResponseInterceptor extends BaseInterceptor {
    @Override
    public Ut_2 IWI(Q4zFz.jZf7 chain) throws IOException {
        Objects.requireNonNull(ConstantsHolder.getInstance());
        n9v8j originalRequest = chain.FNfYVC();
        String uri = originalRequest.IWI(CloudBridgeManager.decodeBase64(""));
        Ut_2 response = chain.jZf7(originalRequest);
        //获取请求返回的数据
        hcxpjp_2 responseBody = response.G;
        if (responseBody != null) {
            //获取返回数据多媒体类型
            jD_2 mediaType = responseBody.sJm();
            y_2 bufferedSource = responseBody.ak();
            String result;
            try {
                result = bufferedSource.I2(
                        m6Xl.IWI_2.CzW(bufferedSource, responseBody.IWI()));
            } catch (Throwable throwable) {
                CHV.jZf7.FNfYVC(bufferedSource, throwable);
                throw throwable;
            }
            CHV.jZf7.FNfYVC(bufferedSource, null);

            if (TextUtils.isEmpty(uri)) {
                try {
                    ApiResult apiResult = new xafL1I_2()
                            .FNfYVC(result, ApiResult.class);
                    if (apiResult == null || !apiResult.isSuccess()) {
                        throw new ApiException(apiResult.getMessage(), apiResult.getCode());
                    }
                    if (apiResult.getInfos() != null) {
                        CloudBridgeManager.decodeBase64("");
                        CloudBridgeManager.decodeBase64("");
                        String apiKey = CryptoUtils.getKey();
                        String responseInfos = StringCipher.decrypt(apiResult.getInfos(), apiKey);

                        Ut_2 copy = response;
                        n9v8j originalRequest2 = copy.t;
                        M2_2 protocol = copy.y;
                        int statusCode = copy.di;
                        String message = copy.L;
                        CzW_2 handshake = copy.D;
                        ak_2.jZf7 newBuilder = copy.ak.sJm();
                        Ut_2 networkResponse = copy.WDBg;
                        Ut_2 cacheResponse = copy.E;
                        Ut_2 priorResponse = copy.Ut;
                        long sentRequestAtMillis = copy.hcxpjp;
                        long receivedResponseAtMillis = copy.X9b;
                        FNfYVC_2 exchange = copy.nTSx;

                        hcxpjp_2 body2 = hcxpjp_2.y6st(mediaType, responseInfos);

                        if (!(statusCode >= 0)) {
                            throw new IllegalStateException(t_2.QSnA("code < 0: ", statusCode));
                        }
                        if (originalRequest2 == null) {
                            throw new IllegalStateException("request == null");
                        }
                        if (protocol == null) {
                            throw new IllegalStateException("protocol == null");
                        }
                        if (message == null) {
                            throw new IllegalStateException("message == null");
                        }
                        ak_2 headers = newBuilder.FNfYVC();
                        return new Ut_2(originalRequest2, protocol, message, statusCode, handshake, headers, body2, networkResponse, cacheResponse, priorResponse, sentRequestAtMillis, receivedResponseAtMillis, exchange);
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    throw new IOException(exception.getMessage());
                }
            } else {
                Ut_2 copy = response;
                n9v8j originalRequest2 = copy.t;
                M2_2 protocol = copy.y;
                int statusCode = copy.di;
                String message = copy.L;
                CzW_2 handshake = copy.D;
                ak_2.jZf7 newBuilder = copy.ak.sJm();
                Ut_2 networkResponse = copy.WDBg;
                Ut_2 cacheResponse = copy.E;
                Ut_2 priorResponse = copy.Ut;
                long sentRequestAtMillis = copy.hcxpjp;
                long receivedResponseAtMillis = copy.X9b;
                FNfYVC_2 exchange = copy.nTSx;

                hcxpjp_2 body2 = hcxpjp_2.y6st(mediaType, result);

                if (!(statusCode >= 0)) {
                    throw new IllegalStateException(t_2.QSnA("code < 0: ", statusCode));
                }
                if (originalRequest2 == null) {
                    throw new IllegalStateException("request == null");
                }
                if (protocol == null) {
                    throw new IllegalStateException("protocol == null");
                }
                if (message == null) {
                    throw new IllegalStateException("message == null");
                }
                ak_2 headers = newBuilder.FNfYVC();
                return new Ut_2(originalRequest2, protocol, message, statusCode, handshake, headers, body2, networkResponse, cacheResponse, priorResponse, sentRequestAtMillis, receivedResponseAtMillis, exchange);
            }
        }
        return response;
    }
}
