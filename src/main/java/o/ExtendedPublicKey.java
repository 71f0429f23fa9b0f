/*
 * Combines java.security.PublicKey with onSubsystemRestarting, declaring no members of its own.
 */
package o;

import java.security.PublicKey;

public interface ExtendedPublicKey extends PublicKey, onSubsystemRestarting {
}
