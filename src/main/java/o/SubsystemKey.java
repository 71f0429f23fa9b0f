/*
 * Marker interface extending java.security.Key that adds no methods of its own.
 */
package o;

import java.security.Key;

public interface SubsystemKey extends Key {

}
