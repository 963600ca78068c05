/*
 * Holds the asset access and lookup maps for loading typefaces, with maps keyed by a name pair and
 * by family name, plus a default font file extension.
 */
package lottie.assets;

import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.model.MutablePair;

import java.util.HashMap;
import java.util.Map;

import com.airbnb.lottie.utils.Logger;

public class FontAssetManager {
    public final MutablePair fontKey = new MutablePair();
    public final Map<MutablePair, Typeface> fonts = new HashMap<>();
    public final Map<String, Typeface> fontFamilies = new HashMap<>();

    public final AssetManager assetManager;
    /**
     * Not final, so callers may replace the extension used when building font file names.
     */
    public String defaultFontFileExtension = ".ttf";

    public FontAssetManager(Drawable.Callback callback) {
        // A callback that is not a View leaves assetManager null, so code that reads fonts must
        // handle a null AssetManager.
        if (!(callback instanceof View)) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.");
            assetManager = null;
            return;
        }
        //noinspection ConstantConditions
        assetManager = ((View) callback).getContext().getAssets();
    }



}
