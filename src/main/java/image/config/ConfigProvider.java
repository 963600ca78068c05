/*
 * Supplies ad configuration to AdDataSource callers and loads images into views through Glide.
 * Each config accessor either builds fixed stub values when useStub is set or reads the matching
 * part of configMaps, a Gson-mapped holder that outside code assigns. getAdViews instead reads ad
 * loaders from the global AppConfig. createFullConfig and createSimpleConfig build the
 * PlacementConfig values used by the stub listener map. isEnabled depends only on two values from
 * SettingsStore, and loadImage must be called on the main thread.
 */
package image.config;

import ads.ui.AdDataSource;
import ads.ui.Category;

import analytics.cloud.CloudBridgeManager;

import com.google.gson.annotations.SerializedName;

import app.config.AdUnit;
import app.config.EntityGroup;
import app.config.ExpiringId;
import app.config.FrequencyCap;
import app.config.PlacementConfig;
import app.config.ScoreVector;

import app.util.SettingsStore;

import com.bumptech.glide.request.BaseRequestOptions;

import config.AppConfig;
import appconfig.AppConfigHolder;

import core.ApplicationHolder;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;

import rewardedads.AdLoader;

import com.bumptech.glide.util.Util;

/** Provides configuration for obtaining ads, and loads images into views. */
public class ConfigProvider implements AdDataSource {

    @Override
    public Map<Category, AdLoader> getAdViews() {
        // Casts the holder's config to AppConfig, so a ClassCastException results if another
        // config type is installed; the returned map comes straight from that config.
        return ((AppConfig) AppConfigHolder.getInstance().config).getAdLoaders();
    }
    
    @Override
    public FrequencyCap getAdListener() {
        // Stub cap values: count 10, minutes 1, afterMinutes 2, built fresh on each call.
        if (useStub) {
            final FrequencyCap stub = new FrequencyCap();
            stub.setCount(10);
            stub.setMinutes(1);
            stub.setAfterMinutes(2);
            return stub;
        }
        // Reads the public field once into a local so the null check and the getter call use the
        // same object even if configMaps is reassigned in between.
        final ConfigMaps maps = this.configMaps;
        if (maps == null) {
            // Unlike the two map accessors, which fall back to an empty map, this returns null
            // before configMaps is set, so callers must check for null.
            return null;
        }
        // Can also be null when the deserialized JSON had no fastBoundMap key, since Gson leaves
        // absent fields null.
        return maps.getFastBoundMap();
    }

    @Override
    public Map<Category, ScoreVector> getRequests() {
        if (useStub) {
            // Stub vectors give SECONDARY and PRIMARY the same four values of 6 each, held in
            // separate ScoreVector instances.
            final HashMap<Category, ScoreVector> stubMap = new HashMap<>();
            final ScoreVector s2 = new ScoreVector();
            s2.setValues(new int[] { 6, 6, 6, 6 });
            stubMap.put(Category.SECONDARY, s2);
            final ScoreVector s1 = new ScoreVector();
            s1.setValues(new int[] { 6, 6, 6, 6 });
            stubMap.put(Category.PRIMARY, s1);
            return stubMap;
        }
        final ConfigMaps maps = this.configMaps;
        if (maps == null) {
            // An empty immutable map stands in before configMaps is assigned; put calls on it
            // throw UnsupportedOperationException.
            return Collections.emptyMap();
        }
        // Returned as held, not copied, so changes made by callers reach the shared ConfigMaps.
        return maps.getBoundMap();
    }

    @Override
    public Map<String, PlacementConfig> getListeners() {
        if (useStub) {
            // Puts four full two-flow configs, then four single-flow configs, each a newly built
            // object, under keys from decodeBase64.
            final HashMap<String, PlacementConfig> stubMap = new HashMap<>();
            { stubMap.put(CloudBridgeManager.decodeBase64(""), createFullConfig()); }
            { stubMap.put(CloudBridgeManager.decodeBase64(""), createFullConfig()); }
            { stubMap.put(CloudBridgeManager.decodeBase64(""), createFullConfig()); }
            { stubMap.put(CloudBridgeManager.decodeBase64(""), createFullConfig()); }

            { stubMap.put(CloudBridgeManager.decodeBase64(""), createSimpleConfig()); }
            { stubMap.put(CloudBridgeManager.decodeBase64(""), createSimpleConfig()); }
            { stubMap.put(CloudBridgeManager.decodeBase64(""), createSimpleConfig()); }
            { stubMap.put(CloudBridgeManager.decodeBase64(""), createSimpleConfig()); }

            return stubMap;
        }
        final ConfigMaps maps = this.configMaps;
        if (maps == null) {
            return Collections.emptyMap();
        }
        return maps.getValMap();
    }

    /**
     * Create a config with two flows, each of a PRIMARY and a SECONDARY unit,
     * with equal weights and an expiring id.
     *
     * @return the created config.
     */
    public final PlacementConfig createFullConfig() {
        final PlacementConfig unit = new PlacementConfig();
        final EntityGroup firstFlow = new EntityGroup();
        { // First flow
            final AdUnit f1 = new AdUnit();
            f1.setUnitId(CloudBridgeManager.decodeBase64(""));
            f1.setPlatform(Category.PRIMARY);
            final AdUnit s1 = new AdUnit();
            s1.setUnitId(CloudBridgeManager.decodeBase64(""));
            s1.setPlatform(Category.SECONDARY);
            // Each flow lists its PRIMARY unit before its SECONDARY unit.
            firstFlow.setValueEntities(new AdUnit[] { f1, s1 });
        }
        final EntityGroup secondFlow = new EntityGroup();
        { // Second flow
            final AdUnit f1 = new AdUnit();
            f1.setUnitId(CloudBridgeManager.decodeBase64(""));
            f1.setPlatform(Category.PRIMARY);
            final AdUnit s1 = new AdUnit();
            s1.setUnitId(CloudBridgeManager.decodeBase64(""));
            s1.setPlatform(Category.SECONDARY);
            secondFlow.setValueEntities(new AdUnit[] { f1, s1 });
        }
        // Both arrays hold two entries, one weight per flow in the same order; 50 and 50 sum to
        // 100.
        unit.setValueFlows(new EntityGroup[] { firstFlow, secondFlow });
        unit.setWeights(new int[] { 50, 50 });
        final ExpiringId temp = new ExpiringId();
        // Only the full config gets an ExpiringId; createSimpleConfig leaves temp and weights
        // unset.
        temp.setMinutes(20L);
        temp.setId(66);
        unit.setTemp(temp);
        return unit;
    }

    /**
     * Create a config with a single flow of a PRIMARY and a SECONDARY unit,
     * both auto-sizing their height.
     * @return the created config.
     */
    public final PlacementConfig createSimpleConfig() {
        final PlacementConfig unit = new PlacementConfig();
        {
            final EntityGroup flow = new EntityGroup();
            {
                final AdUnit a1 = new AdUnit();
                a1.setUnitId(CloudBridgeManager.decodeBase64(""));
                a1.setPlatform(Category.PRIMARY);
                // Both units in this flow set auto-size height, which the full config's units
                // leave unset.
                a1.setAutoSizeHeight(true);

                final AdUnit f1 = new AdUnit();
                f1.setUnitId(CloudBridgeManager.decodeBase64(""));
                f1.setPlatform(Category.SECONDARY);
                f1.setAutoSizeHeight(true);

                flow.setValueEntities(new AdUnit[] { a1, f1 });
            }
            unit.setValueFlows(new EntityGroup[] { flow });
        }
        return unit;
    }

    @Override
    public boolean isEnabled() {
        // Enabled when either stored value is non-null and non-empty: master null with branch "a"
        // gives true, while both null or empty gives false.
        final CharSequence s1 = SettingsStore.getStoredMaster();
        final CharSequence s2 = SettingsStore.getStoredBranch();
        return (s1 != null && s1.length() > 0) || (s2 != null && s2.length() > 0);
    }

    /**
     * Gson target: each SerializedName maps the JSON key of the same name onto a private field,
     * and only getters are exposed, so values come from deserialization.
     */
    public static class ConfigMaps {
        @SerializedName(value = "valMap")
        private Map<String, PlacementConfig> valMap;
        @SerializedName(value = "fastBoundMap")
        private FrequencyCap fastBoundMap;
        @SerializedName(value = "boundMap")
        private Map<Category, ScoreVector> boundMap;

        public Map<String, PlacementConfig> getValMap() {
            return this.valMap;
        }
        public FrequencyCap getFastBoundMap() {
            return this.fastBoundMap;
        }
        public Map<Category, ScoreVector> getBoundMap() {
            return this.boundMap;
        }

    }

    /**
     * Fixed at construction; the shown constructor sets it false, so the accessors read
     * configMaps.
     */
    public final boolean useStub;

    /**
     * Public and mutable; it stays null until assigned elsewhere, which the accessors treat as no
     * configuration.
     */
    public ConfigMaps configMaps;

    public ConfigProvider() {
        useStub = false;
    }


    /**
     * Loads the image at the supplied URL into the image view.
     * @param imageURL the URL of the image
     * @param imageView the {@code ImageView} to load the image into
     */
    @Override
    public void loadImage(final String imageURL, final ImageView imageView) {
        // Requests go through the application context, so the load follows the application
        // lifecycle rather than that of the view's activity.
        final RequestManager requestManager = Glide.with(ApplicationHolder.context);
        Objects.requireNonNull(requestManager);
        final RequestBuilder builder = requestManager.as(Drawable.class).load(imageURL);
        Objects.requireNonNull(builder);
        // Glide throws here unless called on the main thread; the check runs before any target is
        // made.
        Util.assertMainThread();
        Objects.requireNonNull(imageView, "Argument must not be null");
        BaseRequestOptions options;
        // Apply the transformation matching the view's scale type unless one is already set.
        if (!builder.isTransformationSet() && builder.isTransformationAllowed()
                && imageView.getScaleType() != null) {
            // Each transformation is applied to a clone so the original builder keeps its options;
            // for example CENTER_CROP yields a copy with optionalCenterCrop, while CENTER, MATRIX
            // and other types fall to default and use the builder unchanged.
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    options = builder.clone().optionalCenterCrop();
                    break;
                case CENTER_INSIDE:
                    options = builder.clone().optionalCenterInside();
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = builder.clone().optionalFitCenter();
                    break;
                case FIT_XY:
                    // FIT_XY gets center-inside rather than a stretch; the ImageView then scales
                    // the result to fill its bounds.
                    options = builder.clone().optionalCenterInside();
                    break;
                default:
                    options = builder;
                    break;
            }
        } else {
            options = builder;
        }
        final Class transcodeClass = Drawable.class;
        final Target viewTarget;
        // transcodeClass is fixed to Drawable, so this picks DrawableImageViewTarget; a Bitmap
        // class would get BitmapImageViewTarget and any non-Drawable type throws.
        if (Bitmap.class.equals(transcodeClass)) {
            viewTarget = new BitmapImageViewTarget(imageView);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            viewTarget = new DrawableImageViewTarget(imageView);
        }
        ((RequestBuilder) options).into(viewTarget);
    }

}
