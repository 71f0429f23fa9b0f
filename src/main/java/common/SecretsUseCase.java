/*
 * Use case that takes two SecretString values and reports a failure or SecretsData through a
 * callback.
 */
package common;

import it.prima.secret.SecretString;

public interface SecretsUseCase {
    Object execute(SecretString first, SecretString second, ResultCallback<? super Result<? extends SecretsOutcome.Failure, SecretsData>> callback);
}
