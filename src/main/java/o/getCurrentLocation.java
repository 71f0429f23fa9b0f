/*
 * Declares a single accessor that yields a set of strings.
 */
package o;

import java.util.Set;

public interface getCurrentLocation {
    Set<String> onMessageChannelReady();
}
