/*
 * Marker type: a java.security.Key that declares no further members.
 */
package o;

import java.security.Key;

public interface KemKey extends Key {
}
