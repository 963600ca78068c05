package app.network.interceptor;

import M2.t_2;
import MJU.L_2;
import S2.xafL1I_2;
import SpQrP.E_2;
import SpQrP.E_2$jZf7$jZf7;
import SpQrP.KIC63f_2;
import SpQrP.Q4zFz;
import SpQrP.Ut_2;
import SpQrP.jD_2;
import SpQrP.n9v8j;
import XnZLE.sJm_2;
import analytics.cloud.CloudBridgeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import app.network.payload.RequestParams;
import app.popup.ConstantsHolder;
import base.BaseInterceptor;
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
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import rRa.sWTXi_2;

/**
 * 自定义全局拦截器，拦截所有请求处理参数：
 * 对查询参数签名并附加时间戳，加密POST请求体，并在请求头中加入加密后的客户端信息
 */

public class RequestSigningInterceptor extends BaseInterceptor {
    @Override
    public Ut_2 IWI(Q4zFz.jZf7 chain) throws IOException {
        Objects.requireNonNull(ConstantsHolder.getInstance());
        n9v8j request = chain.FNfYVC();
        Objects.requireNonNull(request);

        n9v8j.jZf7 newRequestBuilder = new n9v8j.jZf7(request);
        KIC63f_2 originalHttpUrl = request.jZf7_4;
        KIC63f_2.jZf7 httpUrlBuilder = originalHttpUrl.sJm();

        // 查询参数名与值在列表中交替存放，取偶数位置上的参数名
        Set paramNames;
        if (originalHttpUrl.y == null) {
            paramNames = L_2.t;
        } else {
            LinkedHashSet<String> names = new LinkedHashSet<>();
            nK.jZf7 progression = sJm_2.KIC63f(sJm_2.Q4zFz(0, originalHttpUrl.y.size()), 2);
            int index = progression.t;
            int last = progression.y;
            int step = progression.L;
            if (step > 0 && index <= last || step < 0 && last <= index) {
                while (true) {
                    String name = originalHttpUrl.y.get(index);
                    t_2.FNfYVC(name);
                    names.add(name);
                    if (index == last) {
                        break;
                    }
                    index += step;
                }
            }
            paramNames = Collections.unmodifiableSet(names);
            t_2.t(paramNames, "");
        }
        TreeMap<String, String> paramValues = new TreeMap<>();
        for (Object item : paramNames) {
            String name = (String) item;
            t_2.sJm(name, "");
            String value = null;
            List<String> namesAndValues = originalHttpUrl.y;
            if (namesAndValues != null) {
                nK.jZf7 progression = sJm_2.KIC63f(sJm_2.Q4zFz(0, namesAndValues.size()), 2);
                int index = progression.t;
                int last = progression.y;
                int step = progression.L;
                if (step > 0 && index <= last || step < 0 && last <= index) {
                    while (true) {
                        if (t_2.jZf7(name, originalHttpUrl.y.get(index))) {
                            value = originalHttpUrl.y.get(index + 1);
                            break;
                        }
                        if (index == last) {
                            break;
                        }
                        index += step;
                    }
                }
            }
            if (TextUtils.isEmpty(name) || !name.equalsIgnoreCase(CloudBridgeManager.decodeBase64("")) &&
                    !name.equalsIgnoreCase(CloudBridgeManager.decodeBase64(""))) {
                paramValues.put(name, value);
            }
        }

        E_2 requestBodyCopy = request.sWTXi;
        if (CloudBridgeManager.decodeBase64("").equals(request.IWI)) {
            if (requestBodyCopy != null) {
                sWTXi_2 bufferedSource = new sWTXi_2();
                requestBodyCopy.sWTXi(bufferedSource);
                String bodyString = bufferedSource.w();
                String apiKey = CryptoUtils.getKey();
                String encodeString = StringCipher.encrypt(bodyString, apiKey);
                String data = CloudBridgeManager.decodeBase64("");
                jD_2 mediaType = jD_2.jZf7.IWI(data);
                Charset charset = bfiNM.jZf7.IWI;
                if (mediaType != null) {
                    Charset value = mediaType.jZf7(null);
                    if (value == null) {
                        mediaType = jD_2.jZf7.IWI(mediaType + "");
                    } else {
                        charset = value;
                    }
                }
                byte[] protoBody = encodeString.getBytes(charset);
                t_2.t(protoBody, "");
                int protoBodyLength = protoBody.length;
                m6Xl.IWI_2.FNfYVC(protoBody.length, 0, protoBodyLength);
                E_2$jZf7$jZf7 encryptedBody = new E_2$jZf7$jZf7(
                        mediaType, protoBodyLength, protoBody, 0);
                newRequestBuilder.FNfYVC("", encryptedBody);
            }
        }

        StringBuilder builder = new StringBuilder();
        for (String paramKey : paramValues.keySet()) {
            builder.append(paramKey);
            builder.append(CloudBridgeManager.decodeBase64(""));
            builder.append(paramValues.get(paramKey));
            builder.append(CloudBridgeManager.decodeBase64(""));
        }
        String paramsString = builder.toString();

        String timestamp = String.valueOf(System.currentTimeMillis());
        String apiKey = CryptoUtils.getKey();
        String signature = new StringBuilder().append(timestamp).append(CloudBridgeManager.decodeBase64(""))
                .append(apiKey).append(CloudBridgeManager.decodeBase64("")).append(paramsString).toString();
        byte[] hashBytes = signature.getBytes(StandardCharsets.UTF_8);
        byte[] digest;
        try {
            MessageDigest instance = MessageDigest.getInstance(CloudBridgeManager.decodeBase64(""));
            instance.reset();
            instance.update(hashBytes);
            digest = instance.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }

        String signatureSig = CryptoUtils.encodeHex(digest, true);
        httpUrlBuilder.sJm(CloudBridgeManager.decodeBase64(""), signatureSig);
        httpUrlBuilder.sJm(CloudBridgeManager.decodeBase64(""), timestamp);

        KIC63f_2 newHttpUrl = httpUrlBuilder.IWI();
        CloudBridgeManager.decodeBase64("");
        CloudBridgeManager.decodeBase64("");
        newHttpUrl.xafL1I().toString();
        newRequestBuilder.sJm(newHttpUrl);

        RequestParams requestParams = new RequestParams();

        StringBuilder sb = new StringBuilder();
        Context context = ApplicationHolder.context;
        String pkgName = AppInfo.getPackageName();
        int versionCode;
        try {
            versionCode = context.getPackageManager()
                    .getPackageInfo(pkgName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionCode = 1;
        }
        requestParams.setVersionCode(sb.append(versionCode).append("").toString());
        requestParams.setLanguage(Locale.getDefault().toLanguageTag());
        requestParams.setDeviceId(DeviceInfo.getDeviceId());
        requestParams.setOsVersion(DeviceInfo.getOsVersion());
        requestParams.setModel(Build.MODEL);
        requestParams.setDeviceType(DeviceInfo.getDeviceType());
        String userToken = Prefs.getString(CloudBridgeManager.decodeBase64(""));
        requestParams.setToken(userToken);
        requestParams.setBrand(Build.BRAND);
        String appName = AppInfo.getAppName();
        requestParams.setAppName(appName);
        xafL1I_2 gson = new xafL1I_2();
        String clientInfoKey = gson.uwoJ(requestParams);
        String mData = clientInfoKey;
        String apiKey3 = CryptoUtils.getKey();
        String encryptClientInfo = StringCipher.encrypt(mData, apiKey3);
        CloudBridgeManager.decodeBase64("");
        CloudBridgeManager.decodeBase64("");

        String clientInfo = CloudBridgeManager.decodeBase64("");
        newRequestBuilder.sWTXi(clientInfo);
        String headerName = CloudBridgeManager.decodeBase64("");
        newRequestBuilder.FNfYVC.jZf7(headerName, encryptClientInfo);

        n9v8j newRequest = newRequestBuilder.jZf7();
        return chain.jZf7(newRequest);
    }
}
