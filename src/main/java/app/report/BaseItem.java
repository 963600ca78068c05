/*
 * Builds the log record for one ad event and the key that identifies it. EventLogger calls fill to
 * write fields into an EventPayload, getKey for identity, and getResponse and getDetails for extra
 * data, which this base returns as null. Subclasses pass their own title resource and override the
 * parts they add.
 */
package app.report;

import ads.ui.AdItem;
import analytics.cloud.CloudBridgeManager;
import app.model.EventPayload;
import app.thread.EventLogger;
import app.thread.EventLogger.ResponseCodeProvider;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import java.util.Arrays;
import java.util.List;

/**
 * Base log item for an ad: fills in the type, the title and the ad's label if it has one.
 */
public class BaseItem implements EventLogger.Item {
    /**
     * The ad being reported; its title, url, config id and label feed both fill and getKey.
     */
    public final AdItem target;
    public final int titleId;

    public BaseItem(AdItem target, int titleId) {
        this.target = target;
        this.titleId = titleId;
    }

    @Override
    public void fill(final Context context, final EventPayload payload) {
        payload.setType(context.getString(2131755068));
        payload.setTask(context.getString(this.titleId));

        // Without a label, the unique tag is left as the payload already had it.
        if (this.target.label != null) {
            payload.setUniqueTag(this.target.label);
        }
    }

    @Override
    public String getKey() {
        // Title, url and config id are joined by a separator with no prefix, so two items for the
        // same ad give the same key.
        return this.join(
                Arrays.asList(
                        this.target.title,
                        this.target.url,
                        String.valueOf(this.target.adConfig.id)
                ),
                CloudBridgeManager.decodeBase64("ew=="),
                ""
        );
    }

    @Override
    public ResponseCodeProvider getResponse() {
        return null;
    }

    @Override
    public List getDetails() {
        return null;
    }

    public <T> String join(final Iterable<T> obj, final CharSequence delim, final String prefix) {
        // A limit of -1 means no truncation, so the truncation text never appears; the postfix is
        // empty.
        return CollectionsKt.joinToString(
                obj,
                delim,
                prefix,
                "",
                -1,
                CloudBridgeManager.decodeBase64("fI+i"),
                null
        );
    }

}
