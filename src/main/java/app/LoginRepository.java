package app;

import it.prima.feature.login.LoginError;
import it.prima.secret.SecretString;

public interface LoginRepository {
    /**
     * Suspending login; the outcome is either a LoginError or unit.
     */
    Object login(SecretString username, SecretString password, SuspendContinuation<? super Result<? extends LoginError, UnitValue>> continuation);
}
