/*
 * Keeps a drawable's image assets keyed by id, the folder that images are read from, and an
 * optional delegate, and lets a decoded bitmap be stored back on its asset.
 */
package lottie.assets;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import com.airbnb.lottie.utils.Logger;

public class ImageAssetManager {
    /**
     * Static, so a single lock is shared by every instance, and all putBitmap calls are serialised
     * across all managers.
     */
    public static final Object lock = new Object();
    public final Context context;
    public ImageAssetDelegate delegate;
    public final String baseUrl;
    public final Map<String, LottieImageAsset> assets;

    public ImageAssetManager(Drawable.Callback callback, String imagesFolder,
                      ImageAssetDelegate delegate,
                      Map<String, LottieImageAsset> imageAssets) {
        // Adds a trailing slash when one is missing, so "images" becomes "images/"; a null or
        // empty folder is kept as given.
        if (!TextUtils.isEmpty(imagesFolder) && imagesFolder.charAt(imagesFolder.length() - 1) != '/') {
            imagesFolder += '/';
        }
        this.baseUrl = imagesFolder;

        // Without a View, the manager gets an empty asset map and a null context, and the delegate
        // stays null.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            assets = new HashMap<>();
            context = null;
            return;
        }

        //noinspection ConstantConditions
        this.context = ((View) callback).getContext();
        // Keeps the caller's map itself, so later changes to that map show up here.
        this.assets = imageAssets;
        this.delegate = delegate;
    }

    /**
     * The key must already map to an asset, because the value from get is used directly; the same
     * bitmap is returned to the caller.
     */
    public final Bitmap putBitmap(String key, Bitmap bitmap) {
        synchronized (lock) {
            assets.get(key).setBitmap(bitmap);
            return bitmap;
        }
    }

}
