/*
 * Builds two lookup tables that map enum ordinals to fixed case numbers: Comparison constants to 1
 * through 4, and MatchType constants to 1 through 6. A lookup such as
 * comparisonSwitch[GREATER_THAN.ordinal()] yields 2 whatever position GREATER_THAN holds in its
 * enum. Any slot left unassigned holds 0.
 */
package o;

final class SwitchMaps {
    /**
     * The length equals the number of Comparison constants, so every ordinal is a valid index.
     */
    static final int[] comparisonSwitch = new int[FilterRule.NumericRule.Comparison.values().length];
    static final int[] matchTypeSwitch;

    static {
        // Each write has its own try block, so a NoSuchFieldError for a missing constant leaves
        // only that slot at 0 while the rest still load.
        try {
            comparisonSwitch[FilterRule.NumericRule.Comparison.LESS_THAN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            comparisonSwitch[FilterRule.NumericRule.Comparison.GREATER_THAN.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            comparisonSwitch[FilterRule.NumericRule.Comparison.EQUAL.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            comparisonSwitch[FilterRule.NumericRule.Comparison.BETWEEN.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        // The array is created inside the static block, before its entries are written.
        matchTypeSwitch = new int[FilterRule.TextRule.MatchType.values().length];
        try {
            matchTypeSwitch[FilterRule.TextRule.MatchType.REGEXP.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            matchTypeSwitch[FilterRule.TextRule.MatchType.BEGINS_WITH.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            matchTypeSwitch[FilterRule.TextRule.MatchType.ENDS_WITH.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            matchTypeSwitch[FilterRule.TextRule.MatchType.PARTIAL.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            matchTypeSwitch[FilterRule.TextRule.MatchType.EXACT.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        try {
            matchTypeSwitch[FilterRule.TextRule.MatchType.IN_LIST.ordinal()] = 6;
        } catch (NoSuchFieldError unused) {
        }
    }
}
