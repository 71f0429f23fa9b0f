/*
 * Pairs a client configuration with a card tokenizer built from it. It turns a tokenization JSON
 * response into a nonce result or an error for the callback, and sends a matching analytics event.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class AndroidThreadReportKtDsl {
    public final Config2 config;
    final CardTokenizer tokenizer;

    public AndroidThreadReportKtDsl(Config2 config2) {
        this(config2, new CardTokenizer(config2));
    }

    private AndroidThreadReportKtDsl(Config2 config2, CardTokenizer cardTokenizer) {
        this.config = config2;
        this.tokenizer = cardTokenizer;
    }

    /**
     * A non-null json takes priority over error. It is parsed and reported as a success, or the
     * JSONException is reported if parsing fails. With null json, the given error is passed on.
     * Both failure paths send "card.nonce-failed" after the callback.
     */
    static void handleNonceResponse(AndroidThreadReportKtDsl dsl, JSONObject json, Exception error, TokenizeCallback callback) {
        if (json != null) {
            try {
                callback.onTokenizeResult(CardNonceParser.fromJson(json), null);
                Config2 config2 = dsl.config;
                Config2.sendAnalyticsEvent(config2, "card.nonce-received");
                return;
            } catch (JSONException e) {
                callback.onTokenizeResult(null, e);
                Config2 config2 = dsl.config;
                Config2.sendAnalyticsEvent(config2, "card.nonce-failed");
                return;
            }
        }
        callback.onTokenizeResult(null, error);
        Config2 config2 = dsl.config;
        Config2.sendAnalyticsEvent(config2, "card.nonce-failed");
    }
}
