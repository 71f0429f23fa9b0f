/*
 * Submits three secret strings and reports the result through a resume callback.
 */
package app;

import it.prima.secret.SecretString;

public interface SecretSubmitter {
    Object submit(SecretString secretString, SecretString secretString2, SecretString secretString3, ResumeCallback<? super Result<? extends SubmitResponse, SubmitFailure>> callback);
}
