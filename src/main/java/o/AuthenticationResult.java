/*
 * Parses a JSON response string into six authentication fields, each left empty when its key is
 * absent.
 */
package o;

import java.io.Serializable;

import org.json.JSONObject;

public class AuthenticationResult implements Serializable {

    private String cavv = "";
    private String eciFlag = "";
    private String xid = "";
    private String paResStatus = "";
    private String signatureVerification = "";
    private String enrolled = "";

    public AuthenticationResult(String response) {

        try {

            // Malformed JSON throws here and is passed through rethrow unchanged; the throw of its
            // result exists only so the compiler sees the constructor end.
            JSONObject json = new JSONObject(response);
            this.cavv = json.optString("CAVV", "");
            this.eciFlag = json.optString("ECIFlag", "");
            this.xid = json.optString("XID", "");
            this.paResStatus = json.optString("PAResStatus", "");
            this.signatureVerification = json.optString("SignatureVerification", "");
            this.enrolled = json.optString("Enrolled", "");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any throwable leaves as is without being declared.
        throw (T) thrown;
    }
}
