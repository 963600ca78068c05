/*
 * Builds and caches the device description sent with telemetry requests. The first call to
 * createRequest or prepareDeviceInfo fills the shared deviceInfo field through buildDeviceInfo.
 * Later calls reuse that same mutable object and only overwrite locale, master and branch.
 * buildDeviceInfo takes the advertising ID from preferences, or fetches it from Google Play
 * services when none is stored, then saves it with its limit-ad-tracking flag and flushes pending
 * events. createRequest copies a subset of the cached info into a separate ClientDeviceInfo.
 */
package app.telemetry;

import cloud.SqlStrings;


import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.IOException;
import java.util.Locale;

import core.ApplicationHolder;
import device.DeviceUtils;
import device.util.Prefs;
import ui.dialogs.ErrorCodeException;
import app.model2.ClientDeviceInfo;
import model.DeviceInfo;
import popup.EventSender;

public class DeviceInfoCollector {

    public DeviceInfo deviceInfo;

    /**
     * Lazily builds the cache, then copies customer and system version from it. The given
     * advertising ID fills both the ad and rad fields, and the tracking flag becomes 1 for true or
     * 0 for false.
     */
    public ClientDeviceInfo createRequest(String advertisingId, boolean isLimitAdTracking) {
        if (deviceInfo == null) {
            deviceInfo = buildDeviceInfo();
        }
        ClientDeviceInfo clientInfo = new ClientDeviceInfo();
        clientInfo.setCustomer(deviceInfo.getCustomer());
        clientInfo.setAd(advertisingId);
        clientInfo.setRad(clientInfo.getAd());
        clientInfo.setSysVersion(deviceInfo.getSysVersion());
        // Uses the Locale.toString form, e.g. en_US, unlike the language-tag form en-US that
        // prepareDeviceInfo sets on the cached object.
        clientInfo.setTxt(Locale.getDefault().toString());
        clientInfo.setAnalyticsType(SqlStrings.decodeBase64(""));
        clientInfo.setLimitAdTrack(isLimitAdTracking ? 1 : 0);
        return clientInfo;
    }

    /**
     * Returns the cached instance itself rather than a copy, so the values set here are visible to
     * every other holder of it.
     */
    public DeviceInfo prepareDeviceInfo(String master, String branch) {
        if (deviceInfo == null) {
            deviceInfo = buildDeviceInfo();
        }
        deviceInfo.setTxt(Locale.getDefault().toLanguageTag());
        deviceInfo.setMaster(master);
        deviceInfo.setBranch(branch);
        return deviceInfo;
    }

    /**
     * Replaces the cached field even when called directly. The advertising ID lookup is a blocking
     * call that Google Play services rejects on the main thread.
     */
    public final DeviceInfo buildDeviceInfo() {
        try {
            deviceInfo = new DeviceInfo();
            deviceInfo.setSysVersion(Build.VERSION.RELEASE);
            deviceInfo.setModel(Build.MODEL);
            deviceInfo.setBrand(Build.BRAND);
            deviceInfo.setVc(String.valueOf(116));
            deviceInfo.setVersionName(SqlStrings.decodeBase64(""));
            deviceInfo.setDevice(DeviceUtils.getAndroidId());
            deviceInfo.setScreen(DeviceUtils.getScreenSize());
            deviceInfo.setCustomer(DeviceUtils.getDeviceId());
            String ad = Prefs.getString(SqlStrings.decodeBase64(""));
            if (TextUtils.isEmpty(ad)) {
                // дернуть адишку и покласть в префы
                DeviceUtils.ValueFlag info;
                try {
                    // On IOException or ErrorCodeException, info stays null and ad keeps the
                    // stored preference value, so a later build tries the lookup again.
                    AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(ApplicationHolder.context);
                    info = new DeviceUtils.ValueFlag(advertisingIdInfo.getId(), advertisingIdInfo.isLimitAdTrackingEnabled());
                } catch (IOException | ErrorCodeException e) {
                    e.printStackTrace();
                    info = null;
                }
                if (info != null) {
                    Prefs.putString(SqlStrings.decodeBase64(""), info.value);
                    Prefs.putBoolean(SqlStrings.decodeBase64(""), info.flag);
                    // Pending events are flushed only after an ID has been obtained and written to
                    // preferences.
                    EventSender.getInstance().flushEvents();
                    ad = info.value;
                }
            }
            deviceInfo.setAd(ad);
            return deviceInfo;
        } catch (Throwable thrown) {
            // Any throwable, checked or unchecked, is rethrown unchanged rather than wrapped.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable without declaring checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast only satisfies the compiler. At runtime the original throwable object
        // is thrown as is.
        throw (T) thrown;
    }
}
