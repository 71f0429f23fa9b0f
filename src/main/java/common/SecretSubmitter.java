/*
 * Submits a secret string, and the callback receives either a failure or a success outcome.
 */
package common;

import it.prima.secret.SecretString;

public interface SecretSubmitter {
    Object submit(SecretString secretString, ResumeCallback<? super Outcome<? extends SecretSubmission.Failure, UnitValue>> callback);
}
