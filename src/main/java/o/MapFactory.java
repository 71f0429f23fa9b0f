/*
 * Factory for a string-to-string map type, created from an int argument.
 */
package o;

import java.util.Map;

public interface MapFactory<T extends Map<String, String>> {
    T createMap(int i);
}
