/*
 * Holds a numeric response code and a debug message, and renders both as one string with the code
 * rendered through its ResponseCode entry.
 */
package app.api;

import text.Strings;

import response.Constants;
import response.IntMap;
import response.ResponseCode;

public final class ResponseStatus {

    public int responseCode;

    public String debugMessage;

    @Override
    public final String toString() {
        int code = this.responseCode;
        int defaultCode = Constants.defaultCode;
        IntMap intMap = ResponseCode.codeMap;
        Integer boxedCode = code;
        // Codes absent from codeMap fall back to RESPONSE_CODE_UNSPECIFIED, so toString never
        // calls toString on a missing entry.
        ResponseCode status = (ResponseCode) (!intMap.containsKey(boxedCode) ? ResponseCode.RESPONSE_CODE_UNSPECIFIED : intMap.get(boxedCode));
        return Strings.concat("Response Code: ", status.toString(), ", Debug Message: ", this.debugMessage);
    }
}
