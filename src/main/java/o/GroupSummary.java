package o;

import it.prima.secret.SecretString;

public interface GroupSummary {
    /**
     * Completes through the callback with either a throwable or no value.
     */
    Object handle(SecretString secret, ResumeCallback<? super Result<? extends Throwable, VoidValue>> callback);
}
