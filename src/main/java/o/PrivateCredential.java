/*
 * Marks a private key that also counts as KeyMaterial, adding no members.
 */
package o;

import java.security.PrivateKey;

public interface PrivateCredential extends PrivateKey, KeyMaterial {
}
