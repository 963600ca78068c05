/*
 * Holds immutable layout and id data only. Both shared constants point at one instance, and the
 * nested id set stores four of its ids a second time under other names when it is constructed.
 */
package ui;

import com.valremex.forecast.weather.R;

/**
 * Layout of a native ad and the ids of its parts; the native presenters inflate it and fill it.
 */
public class ViewBinderCallback {

    public static final ViewBinderCallback DEFAULT = new ViewBinderCallback(R.layout.ad_native_default,
            new ViewIds(R.id.ad_native_root, R.id.ad_native_title, R.id.ad_native_desc, R.id.ad_native_cta,
                    R.id.ad_native_media, R.id.ad_native_icon, R.id.ad_native_choice, R.id.ad_native_from));

    /**
     * The same object as DEFAULT, not a copy, so both names always inflate the same layout with
     * the same ids.
     */
    public static final ViewBinderCallback ALTERNATE = DEFAULT;

    public final int layoutId;
    public final ViewIds ids;

    public ViewBinderCallback(int layoutId, ViewIds ids) {
        this.layoutId = layoutId;
        this.ids = ids;
    }

    /** Ids of the parts, in constructor order. */
    public static class ViewIds {
        public final int rootId;
        public final int titleId;
        public final int descId;
        public final int ctaId;
        public final int mediaId;
        public final int iconId;
        public final int adChoiceId;
        public final int adFromId;
        /** The same ids under the names the Pangle renderer reads. */
        public final int descriptionId;
        public final int buttonId;
        public final int mediaContainerId;
        public final int logoId;

        /**
         * Every alias is copied from a constructor argument, so descriptionId always equals
         * descId, buttonId equals ctaId, mediaContainerId equals mediaId and logoId equals
         * adChoiceId; rootId, titleId, iconId and adFromId have no second name.
         */
        public ViewIds(int rootId, int titleId, int descId, int ctaId, int mediaId, int iconId, int adChoiceId,
                int adFromId) {
            this.rootId = rootId;
            this.titleId = titleId;
            this.descId = descId;
            this.ctaId = ctaId;
            this.mediaId = mediaId;
            this.iconId = iconId;
            this.adChoiceId = adChoiceId;
            this.adFromId = adFromId;
            this.descriptionId = descId;
            this.buttonId = ctaId;
            this.mediaContainerId = mediaId;
            this.logoId = adChoiceId;
        }
    }
}
