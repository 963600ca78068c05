package app.maps.bridge;

import imageresource.ModuleResult;

import datamatrix.EncodationStep;
import datamatrix.EncodingState;

import mapsbinder.BitmapFactoryDelegate;

import checks.ArgumentChecks;

import decodeopts.DecodeOptions;

import com.google.android.gms.common.internal.Preconditions;

import mapsmodel.MarkerBitmap;

import mapobjects.RemoteCallException;

import remoteobject.RemoteObject;

import byteresource.ByteArrayResource;

import bufferutil.ByteBufferHelper;

import gifimage.GifImageDrawable;

import androidx.collection.ArraySet;

import app.config.FrequencyCap;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.os.RemoteException;
import android.widget.ImageView;

import ads.ui.AdDataSource;
import ads.ui.DismissListener;

import app.measurement.ModuleInterceptor;
import app.measurement.LogTag;
import app.measurement.LoaderRegistry;

import app.measurement2.AdsRegistry;
import app.measurement2.EmptyIterator;
import app.measurement2.EmptyIterable;

import app.ui2.DailyViewAdConsumer;
import app.ui2.WebViewActivity;

import analytics.cloud.CloudBridgeManager;

import app.popup.EventLogger;

import app.layout.IconResolver;

import callbacks.ModuleCallback;

import com.valremex.forecast.weather.R;
import com.valremex.forecast.weather.properties.NetActivityPage;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public class MapHelper implements EncodationStep, AdDataSource, ModuleInterceptor, ModuleCallback, DismissListener {
    public static final Iterator emptyIterator = new EmptyIterator();
    public static final Iterable emptyIterable = new EmptyIterable();
    public static BitmapFactoryDelegate factory;
    public static final MapHelper instance = new MapHelper();
    public static String[] easingNames = new String[]{"standard", "accelerate", "decelerate", "linear"};

    public MapHelper() {}

    @Override
    public Map getAdViews() {
        return null;
    }

    @Override
    public void loadImage(String url, ImageView imageView) {
    }

    @Override
    public Map getListeners() {
        return Collections.emptyMap();
    }

    @Override
    public Map getRequests() {
        return Collections.emptyMap();
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public FrequencyCap getAdListener() {
        return null;
    }

    @Override
    public Object getServiceInstance() {
        LogTag tag = LoaderRegistry.defaultTag;
        return AdsRegistry.instance.get().value();
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onError(int errorCode, String message) {
    }

    public static void putMapParcelable(Bundle bundle, String key, Parcelable parcelable) {
        ClassLoader classLoader = MapHelper.class.getClassLoader();
        Objects.requireNonNull(classLoader, "null reference");
        bundle.setClassLoader(classLoader);
        Bundle stateBundle = bundle.getBundle("map_state");
        if (stateBundle == null) {
            stateBundle = new Bundle();
        }
        stateBundle.setClassLoader(classLoader);
        stateBundle.putParcelable(key, parcelable);
        bundle.putBundle("map_state", stateBundle);
    }

    public static Parcelable getMapParcelable(Bundle bundle, String key) {
        ClassLoader classLoader = MapHelper.class.getClassLoader();
        Objects.requireNonNull(classLoader, "null reference");
        bundle.setClassLoader(classLoader);
        Bundle stateBundle = bundle.getBundle("map_state");
        if (stateBundle == null) {
            return null;
        }
        stateBundle.setClassLoader(classLoader);
        return stateBundle.getParcelable(key);
    }

    public static void copyMapOptions(Bundle source, Bundle target) {
        if (source == null || target == null) {
            return;
        }
        Parcelable mapOptions = getMapParcelable(source, "MapOptions");
        if (mapOptions != null) {
            putMapParcelable(target, "MapOptions", mapOptions);
        }
        Parcelable streetViewOptions = getMapParcelable(source, "StreetViewPanoramaOptions");
        if (streetViewOptions != null) {
            putMapParcelable(target, "StreetViewPanoramaOptions", streetViewOptions);
        }
        Parcelable cameraPosition = getMapParcelable(source, "camera");
        if (cameraPosition != null) {
            putMapParcelable(target, "camera", cameraPosition);
        }
        if (source.containsKey("position")) {
            target.putString("position", source.getString("position"));
        }
        if (source.containsKey("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT")) {
            target.putBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", source.getBoolean("com.google.android.wearable.compat.extra.LOWBIT_AMBIENT", false));
        }
    }

    public static MarkerBitmap createBitmapDescriptor(int i) {
        try {
            BitmapFactoryDelegate delegate = factory;
            Preconditions.checkNotNull(delegate, "IBitmapDescriptorFactory is not initialized");
            RemoteObject remoteObject = delegate.fromResourceId(i);
            return new MarkerBitmap(remoteObject);
        } catch (RemoteException e) {
            throw new RemoteCallException(e);
        }
    }

    public static final boolean isEnabledFlag() {
        return ArgumentChecks.isEqual(null, (Object) true);
    }

    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public static void encodeTriplet(EncodingState info, StringBuilder input) {
        int i = (input.charAt(0) * 1600) + (input.charAt(1) * 40) + input.charAt(2) + 1;
        char c = (char) (i / 256);
        char c2 = (char) (i % 256);

        StringBuilder out = new StringBuilder();
        out.append(c).append(c2);
        info.codewords.append(out.toString());

        input.delete(0, 3);
    }

    public static void openForecastPage(Context context) {
        String title = context.getString(R.string.forecast_info);
        String url = CloudBridgeManager.decodeBase64("");
        Intent intent = new Intent(context, NetActivityPage.class);
        intent.putExtra(WebViewActivity.EXTRA_TITLE, title);
        intent.putExtra(WebViewActivity.EXTRA_URL, url);
        context.startActivity(intent);
    }

    public static void openSecondaryPage(Context context) {
        String title = context.getString(R.string.lab);
        String url = CloudBridgeManager.decodeBase64("");
        Intent intent = new Intent(context, NetActivityPage.class);
        intent.putExtra(WebViewActivity.EXTRA_TITLE, title);
        intent.putExtra(WebViewActivity.EXTRA_URL, url);
        context.startActivity(intent);
    }

    public static Set newSizedSet(int i, boolean z) {
        float loadFactor;
        if (z) {
            loadFactor = 0.75f;
        } else {
            loadFactor = 1.0f;
        }
        int standardSize = 256;
        if (z) {
            standardSize = 128;
        }
        return i <= standardSize ? new ArraySet<>(i) : new HashSet(i, loadFactor);
    }

    public int getBaseValue() {
        return 1;
    }

    public int backtrackEncode(EncodingState info, StringBuilder textStep, StringBuilder uppercaseStep, int lastCharSize) {
        textStep.delete(textStep.length() - lastCharSize, textStep.length());
        info.position--;
        int codeword = encodeChar(info.currentChar(), uppercaseStep);
        info.symbolInfo = null;
        return codeword;
    }

    public void finishEncoding(EncodingState info, StringBuilder buffer) {
        int codewordCount = (buffer.length() / 3) * 2;
        int remainder = buffer.length() % 3;

        int dataCount = info.codewordCount() + codewordCount;
        info.resolveSymbolInfo(dataCount);

        int remainingCodewords = info.symbolInfo.dataCapacity - dataCount;

        if (remainder == 2) {
            buffer.append('\u0000');
            while (buffer.length() >= 3) {
                encodeTriplet(info, buffer);
            }
            
            if (info.hasMoreChars()) {
                info.codewords.append('\u00fe');
            }
            info.nextMode = 0;
            return;
        }

        if (remainingCodewords == 1 && remainder == 1) {
            while (buffer.length() >= 3) {
                encodeTriplet(info, buffer);
            }
            
            if (info.hasMoreChars()) {
                info.codewords.append('\u00fe');
            }
            
            info.position--;
            info.nextMode = 0;
            return;
        }

        if (remainder == 0) {
            while (buffer.length() >= 3) {
                encodeTriplet(info, buffer);
            }
            
            if (remainingCodewords > 0 || info.hasMoreChars()) {
                info.codewords.append('\u00fe');
            }
        } else {
            throw new IllegalStateException("Unexpected case. Please report!");
        }
        info.nextMode = 0;
    }

    public int encodeChar(char inputChar, StringBuilder stringBuilder) {
        if (inputChar == ' ') {
            stringBuilder.append('\u0003');
            return 1;
        }

        if (inputChar >= '0' && inputChar <= '9') {
            stringBuilder.append((char) (inputChar - '0' + 4));
            return 1;
        }

        if (inputChar >= 'A' && inputChar <= 'Z') {
            stringBuilder.append((char) (inputChar - 'A' + 14));
            return 1;
        }

        if (inputChar < ' ') {
            stringBuilder.append('\u0000');
            stringBuilder.append(inputChar);
            return 2;
        }

        if (inputChar >= '!' && inputChar <= '/') {
            stringBuilder.append('\u0001');
            stringBuilder.append((char) (inputChar - '!'));
            return 2;
        }

        if (inputChar >= ':' && inputChar <= '@') {
            stringBuilder.append('\u0001');
            stringBuilder.append((char) (inputChar - ':' + 15));
            return 2;
        }

        if (inputChar >= '[' && inputChar <= '_') {
            stringBuilder.append('\u0001');
            stringBuilder.append((char) (inputChar - '[' + 22));
            return 2;
        }

        if (inputChar >= '`' && inputChar <= '\u007f') {
            stringBuilder.append('\u0002');
            stringBuilder.append((char) (inputChar - '`'));
            return 2;
        }

        stringBuilder.append("");
        int additionalChars = encodeChar((char) (inputChar - 128), stringBuilder);
        return additionalChars + 2;
    }

    // Copies the GIF's raw bytes, reusing the backing array only when it spans the whole buffer.
    @Override
    public ModuleResult convertResource(ModuleResult resource, DecodeOptions options) {
        ByteBuffer buffer = ((GifImageDrawable) resource.get()).state.frameLoader.decoder.getData().asReadOnlyBuffer();
        AtomicReference bufferRef = ByteBufferHelper.bufferRef;
        ByteBufferHelper.ArrayView arrayView;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            byte[] array = buffer.array();
            int arrayOffset = buffer.arrayOffset();
            int limit = buffer.limit();
            arrayView = new ByteBufferHelper.ArrayView(array, arrayOffset, limit);
        } else {
            arrayView = null;
        }
        byte[] bytes;
        if (arrayView != null && arrayView.offset == 0 && arrayView.limit == arrayView.data.length) {
            bytes = buffer.array();
        } else {
            ByteBuffer readOnly = buffer.asReadOnlyBuffer();
            bytes = new byte[readOnly.limit()];
            ByteBuffer rewound = (ByteBuffer) ((Buffer) readOnly).position(0);
            readOnly.get(bytes);
        }
        return new ByteArrayResource(bytes);
    }

    @Override
    public void encodeStream(EncodingState info) {
        int lastCharSize;
        StringBuilder textStep = new StringBuilder();
        
        while (info.hasMoreChars()) {
            char currentChar = info.currentChar();
            info.position++;
            
            lastCharSize = encodeChar(currentChar, textStep);
            int codeWords = ((textStep.length() / 3) * 2);
            int dataCount = info.codewordCount() + codeWords;
            info.resolveSymbolInfo(dataCount);
            
            int remainingCodewords = info.symbolInfo.dataCapacity - dataCount;
            
            if (!info.hasMoreChars()) {
                StringBuilder uppercaseStep = new StringBuilder();

                // Check if we need to backtrack for multiple of 3 alignment
                if (textStep.length() % 3 == 2 && (remainingCodewords < 2 || remainingCodewords > 2)) {
                    lastCharSize = backtrackEncode(info, textStep, uppercaseStep, lastCharSize);
                }

                while (
                        (textStep.length() % 3 == 1) &&
                        ((lastCharSize <= 3 && remainingCodewords != 1) ||
                                (lastCharSize > 3))) {
                    lastCharSize = backtrackEncode(info, textStep, uppercaseStep, lastCharSize);
                }
                break;
            }
            
            if (textStep.length() % 3 == 0 && IconResolver.pickMode(info.message, info.position, getBaseValue()) != getBaseValue()) {
                info.nextMode = 0;
                break;
            }
        }

        // Handle the end of the stream
        finishEncoding(info, textStep);
    }

    @Override
    public void onStateChanged(boolean b) {
        EventLogger.getInstance().logClose(CloudBridgeManager.decodeBase64(""));
    }

    public MapHelper(DailyViewAdConsumer consumer) {
    }
}
