/*
 * Marker interface combining ConnectionStatus with java.security.PublicKey, declaring nothing of
 * its own.
 */
package o;

import java.security.PublicKey;

public interface SubsystemPublicKey extends ConnectionStatus, PublicKey {

}
