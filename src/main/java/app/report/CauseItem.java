/*
 * Reports an ad with a cause code. It reuses the base fields and key, and its response is a
 * CauseInfo that Gson serializes as the cause plus the ad's config under the name "platform", with
 * response code 1.
 */
package app.report;

import ads.ui.AdItem;
import ads.ui.Category;
import com.google.gson.annotations.SerializedName;
import app.thread.EventLogger.ResponseCodeProvider;

public class CauseItem extends BaseItem {
    /**
     * The same ad object that is passed to the base constructor.
     */
    public final AdItem target;
    public final int cause;

    public CauseItem(AdItem target, int cause) {
        super(target, 2131755063);
        this.target = target;
        this.cause = cause;
    }

    @Override
    public ResponseCodeProvider getResponse() {
        return new CauseInfo(cause, this.target.adConfig);
    }

    public static class CauseInfo implements ResponseCodeProvider {

        @SerializedName("cause")
        private final int cause;

        @SerializedName("platform")
        private final Category mediation;

        public CauseInfo(int cause, Category mediation) {
            this.cause = cause;
            this.mediation = mediation;
        }

        @Override
        public int getResponseCode() {
            // Fixed at 1 here, where ErrorInfo uses 0.
            return 1;
        }
    }

}
