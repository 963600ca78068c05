/*
 * Response callback for a report upload. It deletes each sent report's stored file only when the
 * call had no error and the JSON body says success is true.
 */
package report;

import kotlin.jvm.internal.Intrinsics;

import api.ApiResponse;
import api.ResponseCallbacks;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import storage.ReportStore;

// Removes the sent reports once the server confirms success
public final class ReportResponseHandler implements ResponseCallbacks.Handler {
    public final ArrayList reports;

    public ReportResponseHandler(ArrayList reports) {
        this.reports = reports;
    }

    @Override
    public final void onResponse(ApiResponse response) {
        Iterable validReports = this.reports;
        Intrinsics.checkNotNullParameter(validReports, "$validReports");
        Intrinsics.checkNotNullParameter(response, "response");

        try {
            if (response.error == null) {
                JSONObject json = response.json;
                // A null body gives null and keeps the files. A missing or non-boolean success key
                // throws JSONException, which is caught below and also keeps the files.
                Boolean success = json == null ? null : Boolean.valueOf(json.getBoolean("success"));
                if (Intrinsics.areEqual(success, Boolean.TRUE)) {
                    // Every report in the batch is removed by its file name.
                    for (Report report : (Iterable<Report>) validReports) {
                        ReportStore.remove(report.fileName);
                    }
                }
            }
        } catch (JSONException e) {
            // A malformed response leaves the reports in place
        }
    }
}
