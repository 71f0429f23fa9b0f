/*
 * Holds a private map from string names to integer values.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public class NamedCounts {
    private final Map<String, Integer> values = new HashMap<String, Integer>();

}
