/*
 * Contract that fetches a TokenResponse or a TokenError for client credentials and a scope,
 * delivering the Result through a SuspendCallback.
 */
package o;

import it.prima.secret.SecretString;

public interface TokenFetcher {
    Object fetch(
        SecretString clientId,
        SecretString clientSecret,
        String scope,
        SuspendCallback<? super Result<? extends TokenResponse, TokenError>> callback
    );
}
