/*
 * Reports an ad's progress. fill adds the progress seconds as the value, its source as the revenue
 * unit and the preview path as the source, and the key extends the base key with the same parts.
 */
package app.report;

import ads.ui.AdItem;
import analytics.cloud.CloudBridgeManager;
import app.model.EventPayload;

import android.content.Context;

import java.util.Arrays;

public class PlatformItem extends BaseItem {
    public final AdItem.FileRef preview;
    /**
     * Named payload, unlike fill's parameter, which is payload1.
     */
    public final AdItem.Progress payload;

    public PlatformItem(AdItem target, AdItem.FileRef preview, AdItem.Progress payload) {
        super(target, 2131755065);
        this.preview = preview;
        this.payload = payload;
    }

    @Override
    public void fill(final Context context, final EventPayload payload1) {
        super.fill(context, payload1);
        payload1.setValue(String.valueOf(this.payload.getSeconds()));
        payload1.setRevenueUnit(this.payload.source);
        payload1.setSource(this.preview.getPath());
    }

    @Override
    public String getKey() {
        // The separator is also used as the prefix, so the result reads: base key, separator,
        // source, separator, index, separator, path.
        return super.getKey() + this.join(
                Arrays.asList(this.payload.source, String.valueOf(this.payload.index), this.preview.getPath()),
                CloudBridgeManager.decodeBase64("rQ=="),
                CloudBridgeManager.decodeBase64("rQ=="));
    }

}
