/* Stand-in for a Play Billing internal (the response-code enum behind BillingResult.toString()), which is
 * not served here. Only the members app.api.ResponseStatus uses. */
package response;

public enum ResponseCode {
    RESPONSE_CODE_UNSPECIFIED;

    /** Code to enum constant; empty here, so every code prints as RESPONSE_CODE_UNSPECIFIED. */
    public static final IntMap codeMap = new IntMap();
}
