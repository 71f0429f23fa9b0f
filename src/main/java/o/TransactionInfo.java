/*
 * Parses a JSON transaction context into its type, processor transaction id and, when present, its
 * extended data; any failure escapes as the original throwable.
 */
package o;

import java.io.Serializable;

import org.json.JSONObject;

public class TransactionInfo implements Serializable {
    private String type;
    private String transactionId;
    private ExtendedData extendedData;

    public TransactionInfo(String transactionContext) {
        try {
            JSONObject json = new JSONObject(transactionContext);
            // Missing keys default to the empty string, so type and transactionId are never null
            // after a successful parse.
            this.type = json.optString("Type", "");
            this.transactionId = json.optString("ProcessorTransactionId", "");
            String extendedDataStr = json.optString("ExtendedData", "");
            if (extendedDataStr != null && !extendedDataStr.isEmpty()) {
                this.extendedData = new ExtendedData(extendedDataStr);
            }
        } catch (Throwable th) {
            // rethrow is typed to return RuntimeException so this statement compiles, but it
            // throws the caught throwable itself, even a checked JSONException.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
