/*
 * Receives the result of a session configuration load and, on success, fetches the list of stored
 * payment methods. The GET waits until the payment client's configuration loader supplies its
 * configuration. The response reaches the caller's LoadCallback through a listener that carries
 * the client, the headers and the session configuration.
 */
package o;

import android.net.Uri;

public final class PaymentMethodsLoader implements SessionConfigCallback {
   private CheckoutClient apiClient;
   private LoadCallback callback;
   private HeaderSet headers;

   @Override
   public final void onResult(SessionConfig config, Exception error) {
      CheckoutClient client = this.apiClient;
      LoadCallback resultCallback = this.callback;
      HeaderSet requestHeaders = this.headers;
      // A session configuration failure ends the load at once: the callback gets a null result and
      // the error, and no request is sent.
      if (error != null) {
         resultCallback.onResult(null, error);
      } else {
         PaymentMethodsApi api = client.paymentMethodsApi;
         PaymentMethodsListener listener = new PaymentMethodsListener(client, resultCallback, requestHeaders, config);
         // The query asks for the payment methods without putting the default first, and it ties
         // the request to the client's session id.
         Uri uri = Uri.parse(CardTokenizer.apiPath("payment_methods")).buildUpon().appendQueryParameter("default_first", "false").appendQueryParameter("session_id", api.client.sessionId).build();
         PaymentClient paymentClient = api.client;
         String url = uri.toString();
         HttpResponseCallback responseCallback = new PaymentMethodsHttpCallback(api, listener);
         ConfigurationCallback configurationCallback = (configuration, configError) -> PaymentClient.sendGet(paymentClient, responseCallback, url, configuration, configError);
         paymentClient.configurationLoader.load(configurationCallback);
      }
   }

   public PaymentMethodsLoader(CheckoutClient apiClient, LoadCallback callback, HeaderSet headers) {
      this.apiClient = apiClient;
      this.callback = callback;
      this.headers = headers;
   }
}
