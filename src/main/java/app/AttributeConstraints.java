/*
 * Declares validation for a list of tags and for a map of attributes, where the map check takes a
 * key prefix, a group name and a set of reserved keys. DefaultImpls fills in any omitted
 * arguments.
 */
package app;

import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.EmptySet;

public interface AttributeConstraints {
    List<String> validateTags(List<String> tags);

    <T> Map<String, T> validateAttributes(Map<String, ? extends T> attributes, String keyPrefix, String groupName, Set<String> reservedKeys);

    final class DefaultImpls {
        // bits set in mask mark arguments that take their default value
        public static Map validateAttributes$default(AttributeConstraints constraints, Map attributes, String keyPrefix, String groupName, Set reservedKeys, int mask) {
            // Bit 2 passes a null keyPrefix, bit 4 a null groupName and bit 8 an empty reserved
            // set. For example, mask 6 sends null for both strings and keeps reservedKeys.
            return constraints.validateAttributes(attributes, (mask & 2) != 0 ? null : keyPrefix, (mask & 4) == 0 ? groupName : null, (mask & 8) != 0 ? (Set) EmptySet.INSTANCE : reservedKeys);
        }
    }
}
