/*
 * Continues a card tokenization after the client configuration has loaded. A load error goes
 * straight to the callback. Otherwise it uses the REST tokenizer, unless GraphQL is enabled and
 * lists "tokenize_credit_cards". In that case it builds the GraphQL request and posts it once the
 * configuration loader reports back. Both paths pass the JSON response through
 * handleNonceResponse, so the callback and analytics behave the same either way.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class NonceResponseHandler implements AndroidThreadReportKtDslCompanion {
    final AndroidThreadReportKtDsl dsl;
    final TokenizeCallback threadsCallback;
    private AndroidThreadReportKt threadReport;

    public NonceResponseHandler(AndroidThreadReportKtDsl androidThreadReportKtDsl, TokenizeCallback tokenizeCallback, AndroidThreadReportKt androidThreadReportKt) {
        this.dsl = androidThreadReportKtDsl;
        this.threadsCallback = tokenizeCallback;
        this.threadReport = androidThreadReportKt;
    }

    @Override
    public final void onResult(ClientConfiguration configuration, Exception exception) {
        if (exception != null) {
            this.threadsCallback.onTokenizeResult(null, exception);
            return;
        }
        GraphQlConfiguration graphQl = configuration.graphQl;
        // If GraphQL is off or the feature is missing, tokenization falls back to REST.
        if (!graphQl.enabled || !graphQl.features.contains("tokenize_credit_cards")) {
            this.dsl.tokenizer.tokenizeRest(this.threadReport, new JsonResponseCallback() {
                @Override
                public final void onResponse(JSONObject json, Exception error) {
                    AndroidThreadReportKtDsl.handleNonceResponse(dsl, json, error, threadsCallback);
                }
            });
        } else {
            // Copies the session id onto the report before its GraphQL JSON is built.
            this.threadReport.sessionId = this.dsl.config.sessionId;
            try {
                JSONObject tokenizeJson = this.threadReport.buildGraphQlJson();
                CardTokenizer cardTokenizer = this.dsl.tokenizer;
                JsonResponseCallback responseCallback = new JsonResponseCallback() {
                    @Override
                    public final void onResponse(JSONObject json, Exception error) {
                        AndroidThreadReportKtDsl.handleNonceResponse(dsl, json, error, threadsCallback);
                    }
                };
                Config2 client = cardTokenizer.client;
                Config2.sendAnalyticsEvent(client, "card.graphql.tokenization.started");
                GraphQlResponseCallback graphQlCallback = new CardTokenizer.GraphQlTokenizeCallback(cardTokenizer, client, responseCallback);
                // The post waits for the configuration loader and passes on whatever configuration
                // or error it reports.
                ConfigurationListener listener = (loadedConfiguration, error) -> Config2.postGraphQl(client, graphQlCallback, tokenizeJson, loadedConfiguration, error);
                client.configurationLoader.loadConfiguration(listener);
            } catch (TransportException | JSONException e) {
                // A JSONException or TransportException here goes straight to the callback,
                // without a nonce analytics event.
                this.threadsCallback.onTokenizeResult(null, e);
            }
        }
    }
}
