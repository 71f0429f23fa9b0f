/*
 * Declares a suspending login that takes a secret username and password and resumes with either a
 * LoginError or a LoginSuccess outcome.
 */
package o;

import it.prima.feature.login.LoginError;
import it.prima.secret.SecretString;

public interface PrimitiveIteratorOfLongVivifiedWrapper {
    Object login(SecretString username, SecretString password, SuspendContinuation<? super Outcome<? extends LoginError, LoginSuccess>> continuation);
}
