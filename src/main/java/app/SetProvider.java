/*
 * Exposes a source of string sets through its single method, stringSet.
 */
package app;

import java.util.Set;

public interface SetProvider {
    ValueSource<Set<String>> stringSet();
}
