/*
 * Builds a validation result from an encoded response. ResponseDecoder.decode yields outer JSON
 * with a session id and a Payload string, which is parsed again for the success flag, error fields
 * and either a CRes or a ValidateResponse. A failed payload's CRes is decoded and checked, and a
 * failed check is logged and thrown. A successful payload's ValidateResponse is wrapped in
 * ValidateResponseData.
 */
package o;

import org.json.JSONObject;

final class ValidationResponse {
    static int sequence = 0;
    static int state = 1;
    private int ErrorNumber;
    public String ErrorDescription;
    public CResData cResFile;
    private String cres;
    boolean successful;
    private String validateResponse;
    public ValidateResponseData validateResult;

    /**
     * Leaves all fields at their defaults, so successful is false and every object field is null.
     */
    ValidationResponse() {
    }

    public ValidationResponse(String response) {
        try {
            ErrorLogger errorLogger = ErrorLogger.getInstance();
            String decoded = ResponseDecoder.decode(response);
            JSONObject root = new JSONObject(decoded);
            String consumerSessionId = root.optString("ConsumerSessionId", "");
            String payload = root.optString("Payload", "");
            // An empty or absent Payload skips all further parsing and leaves the fields at their
            // defaults.
            if (payload != null && !payload.equalsIgnoreCase("")) {
                JSONObject payloadJson = new JSONObject(payload);
                this.successful = payloadJson.optBoolean("Successful", false);
                this.ErrorNumber = payloadJson.optInt("ErrorNumber", 0);
                this.ErrorDescription = payloadJson.optString("ErrorDescription", "");
                this.cres = payloadJson.optString("CRes", "");
                // A failed payload without a CRes leaves cResFile null and completes normally.
                if (!this.successful) {
                    if (this.cres != null && !this.cres.equalsIgnoreCase("")) {
                        String cresJson = CResDecoder.decode(this.cres);
                        // a failed response must carry a CRes that validates
                        if (!(this.cResFile = new CResData(cresJson)).validation.isValid()) {
                            // The error code and session id are logged before the exception aborts
                            // construction.
                            errorLogger.logError("10705", "Subsequent CRes Validation fails.", consumerSessionId);
                            throw new RuntimeException("Subsequent CRes Validation fails.");
                        }
                        return;
                    }
                } else {
                    this.validateResponse = payloadJson.optString("ValidateResponse", "");
                    if (this.validateResponse != null && !this.validateResponse.equalsIgnoreCase("")) {
                        this.validateResult = new ValidateResponseData(this.validateResponse);
                    }
                }
            }
        } catch (Throwable throwable) {
            // Rethrows the original throwable without wrapping, checked JSONException included;
            // the throw keyword only satisfies flow analysis.
            throw sneakyThrow(throwable);
        }
    }

    public final String getValidateResponse() {
        int i = sequence;
        state = ((i ^ 113) + ((i & 113) << 1)) % 128;
        String str = this.validateResponse;
        int i2 = -2 - ~((i ^ 50) + ((i & 50) << 1));
        state = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return str;
    }

    public final int getErrorNumber() {
        int i = sequence;
        // With sequence 0, i2 is 113 (odd) and i4 is 0 + 39 = 39 (odd), so the field is returned.
        int i2 = i + 113;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        int i3 = this.ErrorNumber;
        int i4 = (i & 39) - ~(i | 39) - 1;
        state = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return i3;
    }

    // rethrows any throwable, checked or not, unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
