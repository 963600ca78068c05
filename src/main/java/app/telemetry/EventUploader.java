/*
 * Sends one ContentHolder payload immediately, together with the current device info. run
 * serializes both to JSON and stops if the payload serializes to null. Otherwise it compresses the
 * payload bytes and sends them with the current time. The response's result is compared with 200,
 * but neither outcome nor an IOException leads to a retry or to local storage.
 */
package app.telemetry;

import cloud.SqlStrings;


import codec.JsonCodec;
import compression.Compressor;

import java.io.IOException;

import device.RequestParams;
import http.Request;
import app.model2.ContentHolder;
import model.DeviceInfo;
import app.model2.StatusResponse;
import net.HttpClient;
import app.util.SettingsStore;

public class EventUploader implements Runnable {

    public final HttpClient client;
    public final JsonCodec serializer;
    public final DeviceInfoCollector deviceInfoProvider;
    public final ContentHolder payload;

    public EventUploader(HttpClient client, JsonCodec serializer, DeviceInfoCollector deviceInfoProvider, ContentHolder payload) {
        this.client = client;
        this.serializer = serializer;
        this.deviceInfoProvider = deviceInfoProvider;
        this.payload = payload;
    }

    @Override
    public void run() {
        // Shares the collector's cached DeviceInfo, refreshed with the stored master and branch
        // values.
        DeviceInfo deviceInfo = deviceInfoProvider.prepareDeviceInfo(SettingsStore.getStoredMaster(), SettingsStore.getStoredBranch());

        String deviceInfoJson = serializer.serialize(deviceInfo);
        String payloadJson = serializer.serialize(payload);
        // A payload that serializes to null skips the request entirely.
        if (payloadJson == null) return;

        SqlStrings.decodeBase64("");
        SqlStrings.decodeBase64("");
        // Unlike the batch upload, the payload JSON is compressed directly from its
        // default-charset bytes.
        Request<StatusResponse> request = client.send(SqlStrings.decodeBase64(""), System.currentTimeMillis(), ((RequestParams.ClientParamsBuilder) null)
                .encode(deviceInfoJson), Compressor.compress(payloadJson.getBytes(), null));

        try {
            // A null body ends the run silently, and an IOException is only printed.
            StatusResponse result = (StatusResponse) request.execute().body;
            if (result == null) return;
            if (result.getResult() == 200) {
                SqlStrings.decodeBase64("");
                SqlStrings.decodeBase64("");
            } else {
                SqlStrings.decodeBase64("");
                SqlStrings.decodeBase64("");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
