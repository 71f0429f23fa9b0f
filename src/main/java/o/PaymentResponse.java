/*
 * Builds a payment result either from an encoded response string or from an action code plus a
 * ResponseError. The string form decodes with ResponseDecoder, reads the outer JSON's Payload
 * value, and parses that string as a second JSON object.
 */
package o;

import java.io.Serializable;

import org.json.JSONObject;

public class PaymentResponse implements Serializable {

    public ActionCode actionCode;
    public String errorDescription;
    public int errorNumber;
    private Payment payment;
    private boolean validated = false;

    public PaymentResponse(String response) {

        try {

            String plainText = ResponseDecoder.decode(response);
            JSONObject jsonObject = new JSONObject(plainText);
            String payload = jsonObject.optString("Payload", "");
            // An empty or missing Payload leaves every field at its default: actionCode and
            // errorDescription null, errorNumber 0, validated false.
            if (!payload.isEmpty()) {

                jsonObject = new JSONObject(payload);
                String currentPayment = jsonObject.optString("Payment", "");
                this.validated = jsonObject.optBoolean("Validated", false);
                // payment stays null when Payment is missing or empty.
                if (!currentPayment.isEmpty()) {

                    payment = new Payment(currentPayment);
                }

                // A missing ActionCode passes the empty string to fromValue.
                this.actionCode = ActionCode.fromValue(jsonObject.optString("ActionCode", ""));
                this.errorNumber = jsonObject.optInt("ErrorNumber", 0);
                this.errorDescription = jsonObject.optString("ErrorDescription", "");
            }
        } catch (Throwable throwable) {
            // Decoding and JSON failures are rethrown unchanged, checked or not.
            throw rethrow(throwable);
        }
    }

    /**
     * This path leaves payment null and validated false.
     */
    public PaymentResponse(ActionCode actionCode, ResponseError orderStatusResponse) {
        this.actionCode = actionCode;
        this.errorNumber = orderStatusResponse.getErrorNumber();
        this.errorDescription = orderStatusResponse.getErrorDescription();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
