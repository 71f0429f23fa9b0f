/*
 * Single test deciding whether a given SecretString counts as secret.
 */
package o;

import it.prima.secret.SecretString;

public interface SecretFilter {
    boolean isSecret(SecretString secretString);
}
