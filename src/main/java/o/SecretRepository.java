/*
 * Declares secret operations in Kotlin suspend form: each takes a Continuation last and returns
 * Object, with check resolving to a Boolean and fetch and store to a Result typed over SecretData
 * or SecretValue and Unit.
 */
package o;

import it.prima.secret.SecretString;

public interface SecretRepository {
   Object check(SecretString secret, Continuation<? super Boolean> continuation);

   Object fetch(SecretString first, SecretString second, String text, Continuation<? super Result<? extends SecretData, Unit>> continuation);

   Object store(SecretString first, SecretString second, SecretString third, Continuation<? super Result<? extends SecretValue, Unit>> continuation);
}
