/*
 * Marker interface combining ConnectionStatus with java.security.PrivateKey, declaring nothing of
 * its own.
 */
package o;

import java.security.PrivateKey;

public interface SubsystemPrivateKey extends ConnectionStatus, PrivateKey {

}
