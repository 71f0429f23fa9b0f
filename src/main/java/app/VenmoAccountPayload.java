/*
 * Adds a nested venmoAccount object holding the nonce to the base payload JSON, and gives this
 * payment type's resource path.
 */
package app;

import org.json.JSONObject;

class VenmoAccountPayload extends PaymentMethodPayload {
    String nonce;

    @Override
    public final JSONObject toJson() {
        // Any exception from the base serialization or from put, including the checked
        // JSONException, is rethrown as it is rather than wrapped.
        try {
            JSONObject payload = super.toJson();
            JSONObject venmoAccount = new JSONObject();
            venmoAccount.put("nonce", this.nonce);
            payload.put("venmoAccount", venmoAccount);
            return payload;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String resourcePath() {
        return "venmo_accounts";
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
