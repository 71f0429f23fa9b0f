/*
 * Marker interface that adds no members to PrivateKey.
 */
package o;

import java.security.PrivateKey;

public interface PrivateKeyMarker extends PrivateKey {
}
