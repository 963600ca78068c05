/*
 * Reports an ad failure. The response is an ErrorInfo that carries the message, serialized as
 * "error", with response code 0, and the details hold only the flag as text.
 */
package app.report;

import ads.ui.AdItem;
import com.google.gson.annotations.SerializedName;
import app.thread.EventLogger.ResponseCodeProvider;

import java.util.Collections;
import java.util.List;

public class ErrorItem extends BaseItem {

    public final String err;
    /**
     * Sent only as the single detail string, "true" or "false".
     */
    public final boolean flag;

    public ErrorItem(AdItem target, String err, boolean flag) {
        super(target, 2131755062);
        this.err = err;
        this.flag = flag;
    }

    @Override
    public ResponseCodeProvider getResponse() {
        return new ErrorInfo(err);
    }

    @Override
    public List<String> getDetails() {
        return Collections.singletonList(String.valueOf(flag));
    }

    public static class ErrorInfo implements ResponseCodeProvider {

        @SerializedName("error")
        private final String error;

        public ErrorInfo(String error) {
            this.error = error;
        }

        @Override
        public int getResponseCode() {
            // Fixed at 0 here, where CauseInfo uses 1.
            return 0;
        }
    }

}
