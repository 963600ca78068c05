/*
 * Gathers device details from Build, system services, resources and ApplicationHolder.context.
 * getDeviceId keeps its result under a stored key. On first use it hashes build properties
 * together with a secure setting, or with a random UUID when that setting is empty, and saves the
 * hex digest. The other methods read their values fresh on each call.
 */
package device.util;

import core.ApplicationHolder;

import analytics.cloud.CloudBridgeManager;

import app.dynamite.DynamiteLoaderHelper;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Calendar;
import java.util.Locale;
import java.util.UUID;

public class DeviceInfo {
    public static Context appContext;

    // Returns the stored id, or derives one from build properties and stores it.
    public static String getDeviceId() {
        String deviceId =
                Prefs.getString(CloudBridgeManager.decodeBase64(""));
        // An empty stored value, including one saved after a failed hash, makes the id be
        // recomputed on the next call.
        if (TextUtils.isEmpty(deviceId)) {
            String settingValue = getSecureSetting();
            if (TextUtils.isEmpty(settingValue)) {
                // With this random fallback, the same id comes back only while the stored value is
                // kept.
                settingValue = UUID.randomUUID().toString();
            }
            String combined =
                    Build.DISPLAY
                            + Build.CPU_ABI
                            + Build.CPU_ABI2
                            + settingValue
                            + Build.HARDWARE
                            + Build.PRODUCT;

            try {
                MessageDigest digest =
                        MessageDigest.getInstance(
                                CloudBridgeManager.decodeBase64(""));
                digest.reset();
                digest.update(combined.getBytes());
                byte[] hash = digest.digest();
                // Signum 1 keeps the number non-negative, and toString(16) drops leading zeros. A
                // hash starting 0x00 0x1f gives text starting 1f, so the id can be shorter than
                // twice the digest length.
                BigInteger value = new BigInteger(1, hash);
                deviceId = value.toString(16);
            } catch (Exception e) {
                e.printStackTrace();
                // The empty id is still saved below, and the emptiness check above treats it as
                // absent.
                deviceId = "";
            }

            Prefs.putString(
                    CloudBridgeManager.decodeBase64(""), deviceId);
        }
        return deviceId;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager =
                (ConnectivityManager)
                        context.getSystemService(
                                CloudBridgeManager.decodeBase64(
                                        ""));
        // No active network yields false instead of an error.
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info != null) {
            return info.isAvailable();
        } else {
            return false;
        }
    }

    public static String getSecureSetting() {
        ContentResolver resolver = ApplicationHolder.context.getContentResolver();
        String settingName =
                CloudBridgeManager.decodeBase64("");
        return Settings.Secure.getString(resolver, settingName);
    }

    public static String getScreenSize() {
        int width = DynamiteLoaderHelper.getScreenWidth();
        // Fills the helper's context on first use so the height lookup below has one.
        if (DynamiteLoaderHelper.appContext == null) {
            DynamiteLoaderHelper.appContext = ApplicationHolder.context;
        }
        int height = DynamiteLoaderHelper.appContext.getResources().getDisplayMetrics().heightPixels;
        Context context = ApplicationHolder.context;
        // String resource formatted with width and height
        return context.getString(
                2131755263, String.valueOf(width), String.valueOf(height));
    }

    /**
     * Looks up a dimension resource by name, type and package and returns its pixel size. It
     * returns 0 when the context or resources are null, or when the identifier lookup returns 0
     * because no match exists.
     */
    public static int getNamedDimension() {
        Context context = ApplicationHolder.context;
        int size = 0;
        if (context != null) {
            String resourceName =
                    CloudBridgeManager.decodeBase64(
                            "");
            String defType =
                    CloudBridgeManager.decodeBase64(
                            "");
            String defPackage =
                    CloudBridgeManager.decodeBase64(
                            "");
            Resources resources = context.getResources();
            if (resources != null) {
                int resourceId = resources.getIdentifier(resourceName, defType, defPackage);
                if (resourceId > 0) {
                    size = resources.getDimensionPixelSize(resourceId);
                }
            }
        }
        return size;
    }

    /**
     * Immutable pairing of a string with a boolean flag.
     */
    public static class ValueFlag {
        public final boolean flag;
        public final String value;

        public ValueFlag(String value, boolean flag) {
            this.value = value;
            this.flag = flag;
        }
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceType() {
        return Build.DEVICE;
    }

    public static int getTimezoneOffsetHours() {
        Locale locale = Locale.getDefault();
        Calendar calendar = Calendar.getInstance(locale);
        // ZONE_OFFSET excludes daylight saving, and integer division truncates toward zero. So
        // +5:30 (19800000 ms) gives 5, and -3:30 gives -3.
        int offsetHours = calendar.get(Calendar.ZONE_OFFSET) / 60 / 60 / 1000;
        CloudBridgeManager.decodeBase64("");
        CloudBridgeManager.decodeBase64("");
        return offsetHours;
    }
}
