/*
 * Marker interface adding no members to java.security.Key.
 */
package app;

import java.security.Key;

public interface ReferenceKey extends Key {
}
