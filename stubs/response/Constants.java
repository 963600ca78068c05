/* Stand-in for a Play Billing internal (a constants holder read by BillingResult.toString()), which is
 * not served here. Only the member app.api.ResponseStatus reads. */
package response;

public final class Constants {
    public static int defaultCode;
}
