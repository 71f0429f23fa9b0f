/*
 * PrivateKey subtype that adds no methods of its own.
 */
package o;

import java.security.PrivateKey;

public interface SigningKey extends PrivateKey {
}
