/*
 * Combines ReferenceCounted with java.security.PrivateKey, adding nothing.
 */
package o;

import java.security.PrivateKey;

public interface HeldKey extends ReferenceCounted, PrivateKey {
}
