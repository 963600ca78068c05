/*
 * Reports how long an ad's preview took and adds the preview path as the payload source. Its
 * details are a latency bucket and whether the result came from cache. On a cache hit no bucket is
 * computed, so the first detail is null.
 */
package app.report;

import ads.ui.AdItem;
import analytics.cloud.CloudBridgeManager;
import app.adloader.DegreeTextBuilder;
import app.model.EventPayload;
import app.text.HtmlSpanBuilder;

import android.content.Context;
import android.util.Pair;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DurationItem extends BaseItem {
    public final AdItem.FileRef preview;
    public final boolean isCacheHit;
    public final long durationMillis;

    public DurationItem(AdItem target, AdItem.FileRef preview, boolean isCacheHit, long durationMillis) {
        super(target, 2131755061);
        this.preview = preview;
        this.isCacheHit = isCacheHit;
        this.durationMillis = durationMillis;
    }

    @Override
    public void fill(Context context, EventPayload payload) {
        super.fill(context, payload);
        payload.setSource(this.preview.getPath());
    }

    @Override
    public List<String> getDetails() {
        String score = null;
        if (!this.isCacheHit) {
            final DecimalFormat fmt = new DecimalFormat(CloudBridgeManager.decodeBase64("cY+X"));
            fmt.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.US));
            final long latency = this.durationMillis;
            // Each pair is an upper bound in seconds and a bucket width in seconds: up to 5 s in 5
            // s buckets, then up to 15 s in 1 s steps.
            final List<Pair<Integer, Float>> thresholds = Arrays.asList(
                    new Pair<>(5, 5f),
                    new Pair<>(15, 1f));
            int mark = 0;

            final ArrayList<Pair<Integer, Float>> orderedThresholds = new ArrayList<>(thresholds);
            // Sorting by upper bound keeps the ranges ascending, which the loop relies on because
            // mark carries the previous bound.
            Collections.sort(orderedThresholds, PairComparator.INSTANCE);
            for (final Pair<Integer, Float> threshold : orderedThresholds) {
                final int across = threshold.first;
                // if latency falls into currently selected range
                if (mark < latency && latency <= TimeUnit.SECONDS.toMillis(across)) {
                    final Float gap = threshold.second;
                    // A zero width reports the raw millisecond value.
                    if (gap == 0.0f) {
                        score = fmt.format(latency);
                    } else {
                        // round the latency down to a multiple of the gap, in seconds
                        final float sampled = latency / (long) (gap * 1000f) * gap;
                        // For 3200 ms with width 5, 3200 / 5000 is 0, so the bucket is 0 and 5
                        // joined by a separator; for 7300 ms with width 1 the result is 7 alone.
                        final String first = fmt.format(sampled);
                        final String last = fmt.format(sampled + gap);
                        score = gap == 1f ?
                                first :
                                HtmlSpanBuilder.of(first)
                                        .append(CloudBridgeManager.decodeBase64("ew==")).append(last).toString();
                    }
                    break;
                }
                // Moves the lower bound up to this range's top before the next range is tried.
                mark = across;
            }

            // Reached when no range matched, as for 20000 ms; mark is then 15, the last bound, and
            // a suffix is appended.
            if (score == null) {
                score = DegreeTextBuilder.builderOf(mark).append(CloudBridgeManager.decodeBase64("eQ==")).toString();
            }
        }

        // The bucket text, or null on a cache hit, followed by the cache flag as text.
        return Arrays.asList(score, String.valueOf(this.isCacheHit));
    }

}
