/*
 * Sends the stored ref value and advertising ID to the server until each is marked as sent, then
 * adopts master and branch values from the response. run reads two sent flags and the two stored
 * values from preferences, and it continues only if at least one value is present but not yet
 * marked. It serializes a ClientDeviceInfo built by the shared collector and sends it with the
 * encoded ref. On a successful response it saves master and branch only where none is stored,
 * marks each present value as sent, and logs events. If a stored master or branch differs from the
 * response, it also logs a change event, and finally it flushes the logger.
 */
package app.telemetry;

import cloud.SqlStrings;


import codec.JsonCodec;
import compression.Compressor;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Objects;

import device.util.Prefs;
import device.RequestParams;
import http.Request;
import app.model2.ApiResponse;
import app.model2.MasterBranchInfo;
import app.model2.ReferenceHolder;
import net.HttpClient;
import popup.EventSender;
import app.util.SettingsStore;
import app.thread.EventLogger;

public class SessionSyncer implements Runnable {

    public final HttpClient client;
    public final JsonCodec serializer;
    public final DeviceInfoCollector deviceInfoProvider;

    public SessionSyncer(HttpClient client, JsonCodec serializer, DeviceInfoCollector deviceInfoProvider) {
        this.client = client;
        this.serializer = serializer;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    /**
     * True for null or a zero-length string; whitespace-only strings count as non-empty.
     */
    public final boolean isNullOrEmpty(String some) {
        return some == null || TextUtils.isEmpty(some);
    }

    @Override
    public void run() {
        boolean isSynced = Prefs.getBoolean(SqlStrings.decodeBase64(""), false);
        boolean isSendedAdId = Prefs.getBoolean(SqlStrings.decodeBase64(""), false);
        boolean needSync = false;
        String ref = Prefs.getString(SqlStrings.decodeBase64(""));
        String adVal = Prefs.getString(SqlStrings.decodeBase64(""));

        // For example, a false flag with ref "abc" sets needSync, while a true flag, or a ref that
        // is null or "", leaves it unchanged.
        if (!isSynced && !isNullOrEmpty(ref)) {
            needSync = true;
        }

        if (!isSendedAdId && !isNullOrEmpty(adVal)) {
            needSync = true;
        }

        // With both values already sent or absent, no request is made and nothing is written.
        if (!needSync) return;

        // createRequest may build the collector's cache first, which can include a blocking
        // advertising ID lookup.
        String deviceInfoJson = serializer.serialize(deviceInfoProvider.createRequest(adVal,
                Prefs.prefs.getBoolean(SqlStrings.decodeBase64(""), false)));
        SqlStrings.decodeBase64("");
        SqlStrings.decodeBase64("");
        ReferenceHolder payload = new ReferenceHolder();
        // An empty, non-null ref is still encoded into the payload, although on its own it never
        // triggers a sync.
        if (ref != null) {
            SqlStrings.decodeBase64("");
            SqlStrings.decodeBase64("");
            payload.setRef(((RequestParams.ClientParamsBuilder) null).encode(ref));
        }
        String payloadJson = serializer.serialize(payload);
        String endpoint = SqlStrings.decodeBase64("");
        Request<ApiResponse> request = client.sendSync(System.currentTimeMillis(), endpoint, ((RequestParams.ClientParamsBuilder) null)
                .encode(deviceInfoJson), Compressor.compress(payloadJson.getBytes(), null));
        try {
            ApiResponse result = (ApiResponse) request.execute().body;
            if (result == null) return;
            if (result.isSuccess()) {
                String storedMaster = SettingsStore.getStoredMaster();
                String storedBranch = SettingsStore.getStoredBranch();
                String responseMaster = result.getMaster();
                String responseBranch = result.getBranch();
                // Stored values take precedence: a response master or branch is saved only when
                // nothing is stored yet.
                if (!isNullOrEmpty(responseMaster) && isNullOrEmpty(storedMaster)) {
                    Prefs.putString(SqlStrings.decodeBase64(""), responseMaster);
                }
                if (!isNullOrEmpty(responseBranch) && isNullOrEmpty(storedBranch)) {
                    Prefs.putString(SqlStrings.decodeBase64(""), responseBranch);
                }
                // Flags are set only for values present in this run, so a value stored later is
                // sent on a future run.
                if (!isNullOrEmpty(ref)) {
                    Prefs.putBoolean(SqlStrings.decodeBase64(""), true);
                }
                if (!isNullOrEmpty(adVal)) {
                    Prefs.putBoolean(SqlStrings.decodeBase64(""), true);
                }
                Objects.requireNonNull(EventSender.getInstance());
                EventLogger.getInstance().log(SqlStrings.decodeBase64(""), null, null, EventLogger.EventType.DEFAULT);


                // For example, stored master A with response B gives a reset, while stored A with
                // an empty response does not. The branch check below can only switch needReset on,
                // never off.
                boolean needReset = !isNullOrEmpty(storedMaster) && !isNullOrEmpty(responseMaster) && !Objects.equals(storedMaster, responseMaster);
                if (isNullOrEmpty(storedBranch) || isNullOrEmpty(responseBranch) || Objects.equals(storedBranch, responseBranch)) {
                    needReset = needReset;
                } else {
                    needReset = true;
                }
                if (needReset) {
                    // Holds the stored values read before the preference writes above, next to the
                    // response values.
                    MasterBranchInfo masterBranchInfo = new MasterBranchInfo(storedMaster, storedBranch, responseMaster, responseBranch);
                    EventLogger.getInstance().log(SqlStrings.decodeBase64(""), null, masterBranchInfo, EventLogger.EventType.DEFAULT);
                }

                // Reached only after a successful response, so a null body, a failure or an
                // IOException skips the flush.
                EventLogger.getInstance().flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
