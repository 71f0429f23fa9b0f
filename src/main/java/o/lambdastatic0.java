/*
 * Interface with one method that accepts a SecretString and returns nothing.
 */
package o;

import it.prima.secret.SecretString;

public interface lambdastatic0 {
    void onActivityLayout(SecretString secret);
}
