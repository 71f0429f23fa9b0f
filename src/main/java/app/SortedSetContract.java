/*
 * Adds no members of its own to setHelperTextTextAppearance.
 */
package app;

import o.setHelperTextTextAppearance;

public interface SortedSetContract extends setHelperTextTextAppearance {
}
