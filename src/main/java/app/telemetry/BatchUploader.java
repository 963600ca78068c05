/*
 * Uploads all stored records of one type as a single batch. run loads them from the DAO and stops
 * if there are none. It then serializes the device info and the list to JSON, compresses the
 * encoded payload and sends both with the current time. Only a parsed response whose result is 200
 * deletes the sent records and saves a timestamp, so a null body or an IOException leaves the
 * records stored for a later run.
 */
package app.telemetry;

import cloud.SqlStrings;


import codec.JsonCodec;
import compression.Compressor;

import java.io.IOException;
import java.util.List;

import app.db.RecordDao;
import device.util.Prefs;
import device.RequestParams;
import app.model.EventPayload;
import http.Request;
import model.DeviceInfo;
import app.model2.StatusResponse;
import net.HttpClient;
import app.util.SettingsStore;

public class BatchUploader implements Runnable {

    /**
     * Resolved once when the class loads and passed unchanged to every batch request.
     */
    public static final String ENDPOINT = SqlStrings.decodeBase64("");

    public final RecordDao dao;
    public final HttpClient client;
    public final JsonCodec serializer;
    public final DeviceInfoCollector deviceInfoProvider;

    public BatchUploader(RecordDao dao, HttpClient client, JsonCodec serializer, DeviceInfoCollector deviceInfoProvider) {
        this.dao = dao;
        this.client = client;
        this.serializer = serializer;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    @Override
    public void run() {
        // The same list object is later handed to delete, so only records that were part of this
        // request are removed.
        List<EventPayload> toSend = dao.getByType(60);
        SqlStrings.decodeBase64("");
        toSend.size();
        SqlStrings.decodeBase64("");
        if (toSend.isEmpty()) return;

        // Reuses the collector's cached DeviceInfo, overwritten with the currently stored master
        // and branch values.
        DeviceInfo deviceInfo = deviceInfoProvider.prepareDeviceInfo(SettingsStore.getStoredMaster(), SettingsStore.getStoredBranch());
        String deviceInfoJson = serializer.serialize(deviceInfo);
        String payloadJson = serializer.serialize(toSend);
        SqlStrings.decodeBase64("");
        SqlStrings.decodeBase64("");
        SqlStrings.decodeBase64("");
        SqlStrings.decodeBase64("");

        Request<StatusResponse> request = client.sendBatch(System.currentTimeMillis(), ENDPOINT, SqlStrings.decodeBase64(""), ((RequestParams.ClientParamsBuilder) null)
                .encode(deviceInfoJson), Compressor.compress(((RequestParams.ClientParamsBuilder) null).encode(payloadJson).getBytes(), null));

        try {
            // A null body returns without deleting, and an IOException is printed and swallowed,
            // so records stay queued in both cases.
            StatusResponse result = (StatusResponse) request.execute().body;
            if (result == null) return;
            if (result.getResult() == 200) {
                // всо взлетело
                dao.delete(toSend);
                // Stores the current time under a preference key, written only after a 200 result.
                Prefs.putLong(SqlStrings.decodeBase64(""), System.currentTimeMillis());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
