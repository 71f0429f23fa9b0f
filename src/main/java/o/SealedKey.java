/*
 * Marker interface that adds nothing to java.security.Key.
 */
package o;

import java.security.Key;

public interface SealedKey extends Key {
}
