/*
 * Supplies a list of strings; FirstRuleConfigurer reads it when building its rule.
 */
package app;

import java.util.List;

public interface StringListProvider {
    List<String> getList();
}
