/*
 * Evaluates audience filter rules against a single value and returns true, false or null, where
 * null means the rule or the value could not be judged. Numbers from a double, a long or a numeric
 * string become BigDecimal and go to evaluateNumber. Strings go through evaluateString, which
 * normalizes case and hands off to matchString. notEqual flips a result but keeps null. Subclasses
 * supply the abstract checks and get a name and type at construction.
 */
package o;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;
import o.AudienceFilters.NumericFilter;
import o.AudienceFilters.TextFilter;

abstract class FilterEvaluator
{
    Boolean booleanValue;
    Long longValue;
    String name;
    Boolean secondBooleanValue;
    Long secondLongValue;
    int type;
    
    /**
     * Returns null for a missing or unknown comparison, for missing operands, and for operands
     * that fail NumericStrings.isNumeric or BigDecimal parsing. A nonzero n widens EQUAL into a
     * tolerance window, while 0.0 demands exact numeric equality.
     */
    private static Boolean evaluateNumber(final BigDecimal bigDecimal, final NumericFilter filter, final double n) {
        Checks.checkNotNull(filter);
        if (!filter.hasComparison() || filter.getComparison() == NumericFilter.Comparison.UNKNOWN_COMPARISON_TYPE) {
            return null;
        }
        int n2;
        // BETWEEN needs both bounds, and every other comparison needs a single value; n2 records
        // whether the needed operands are present.
        if (filter.getComparison() == NumericFilter.Comparison.BETWEEN) {
            if (filter.hasLowerBound() && filter.hasUpperBound()) {
                n2 = 1;
            }
            else {
                n2 = 0;
            }
        }
        else {
            n2 = (filter.hasValue() ? 1 : 0);
        }
        if (n2 == 0) {
            return null;
        }
        final NumericFilter.Comparison comparison = filter.getComparison();
        BigDecimal value;
        BigDecimal lowerBound;
        BigDecimal upperBound;
        if (filter.getComparison() == NumericFilter.Comparison.BETWEEN) {
            if (!NumericStrings.isNumeric(filter.getLowerBound()) || !NumericStrings.isNumeric(filter.getUpperBound())) {
                return null;
            }
            try {
                lowerBound = new BigDecimal(filter.getLowerBound());
                upperBound = new BigDecimal(filter.getUpperBound());
                value = null;
            }
            catch (NumberFormatException ex) {
                return null;
            }
        }
        else {
            if (!NumericStrings.isNumeric(filter.getValue())) {
                return null;
            }
            try {
                value = new BigDecimal(filter.getValue());
                lowerBound = null;
                upperBound = null;
            }
            catch (NumberFormatException ex3) {
                return null;
            }
        }
        if (comparison == NumericFilter.Comparison.BETWEEN) {
            if (lowerBound == null) {
                return null;
            }
        }
        else if (value == null) {
            return null;
        }
        switch (comparison) {
            default: {
                return null;
            }
            case BETWEEN: {
                if (lowerBound == null) {
                    return null;
                }
                // Both bounds are inclusive: with bounds 1 and 5, the values 1 and 5 both match,
                // but 5.01 does not.
                if (bigDecimal.compareTo(lowerBound) >= 0 && bigDecimal.compareTo(upperBound) <= 0) {
                    return true;
                }
                return false;
            }
            case EQUAL: {
                if (value == null) {
                    return null;
                }
                // From evaluateDouble(0.1), n is Math.ulp(0.1), about 1.39e-17, so the window is
                // 0.1 ± 2.78e-17. The exact binary value of 0.1 is about 5.55e-18 above 0.1, so it
                // counts as equal.
                if (n != 0.0) {
                    // compare within twice the given tolerance
                    if (bigDecimal.compareTo(value.subtract(new BigDecimal(n).multiply(new BigDecimal(2)))) > 0 && bigDecimal.compareTo(value.add(new BigDecimal(n).multiply(new BigDecimal(2)))) < 0) {
                        return true;
                    }
                    return false;
                }
                else {
                    // compareTo ignores scale, so 2.0 and 2.00 are equal here, unlike with
                    // BigDecimal.equals.
                    if (bigDecimal.compareTo(value) == 0) {
                        return true;
                    }
                    return false;
                }
            }
            case GREATER_THAN: {
                if (value == null) {
                    return null;
                }
                // Strict comparison: a value equal to the threshold is not greater, and the same
                // holds for LESS_THAN below.
                if (bigDecimal.compareTo(value) > 0) {
                    return true;
                }
                return false;
            }
            case LESS_THAN: {
                if (value == null) {
                    return null;
                }
                if (bigDecimal.compareTo(value) < 0) {
                    return true;
                }
                return false;
            }
        }
    }
    
    /**
     * The rules must be non-null. A null input, a missing or unknown match type, an empty list for
     * IN_LIST or a missing value for other types all yield null rather than false.
     */
    static Boolean evaluateString(final String s, final TextFilter matchValidationRules, final LoggerProvider loggerProvider) {
        Checks.checkNotNull(matchValidationRules);
        if (s == null) {
            return null;
        }
        if (!matchValidationRules.hasMatchType() || matchValidationRules.getMatchType() == TextFilter.Match.UNKNOWN_MATCH_TYPE) {
            return null;
        }
        if (matchValidationRules.getMatchType() == TextFilter.Match.IN_LIST) {
            if (matchValidationRules.getValueListCount() == 0) {
                return null;
            }
        }
        else if (!matchValidationRules.hasValue()) {
            return null;
        }
        final TextFilter.Match matchType = matchValidationRules.getMatchType();
        final boolean caseSensitive = matchValidationRules.isCaseSensitive();
        String s2;
        // Case-insensitive values are uppercased in Locale.ENGLISH so the result does not depend
        // on the device locale. REGEXP handles case through pattern flags instead, and IN_LIST
        // does not use the single value.
        if (!caseSensitive && matchType != TextFilter.Match.REGEXP && matchType != TextFilter.Match.IN_LIST) {
            s2 = matchValidationRules.getValue().toUpperCase(Locale.ENGLISH);
        }
        else {
            s2 = matchValidationRules.getValue();
        }
        List<String> values;
        if (matchValidationRules.getValueListCount() == 0) {
            values = null;
        }
        else {
            values = matchValidationRules.getValueList();
            // List entries are uppercased whenever matching is case-insensitive, which lines up
            // with the uppercasing of the input in matchString.
            if (!caseSensitive) {
                final ArrayList<String> list = new ArrayList<String>(values.size());
                final Iterator<String> iterator = values.iterator();
                while (iterator.hasNext()) {
                    list.add(iterator.next().toUpperCase(Locale.ENGLISH));
                }
                values = j$.util.DesugarCollections.unmodifiableList(list);
            }
        }
        String regex;
        // Only REGEXP gets a pattern string, and matchString treats a null pattern under REGEXP as
        // unmatched input.
        if (matchType == TextFilter.Match.REGEXP) {
            regex = s2;
        }
        else {
            regex = null;
        }
        return matchString(s, matchType, caseSensitive, s2, values, regex, loggerProvider);
    }
    
    private static Boolean matchString(String s, final TextFilter.Match matchType, final boolean caseSensitive, final String expected, final List<String> list, final String s2, final LoggerProvider loggerProvider) {
        if (s == null) {
            return null;
        }
        if (matchType == TextFilter.Match.IN_LIST) {
            if (list == null || list.isEmpty()) {
                return null;
            }
        }
        else if (expected == null) {
            return null;
        }
        // The input is uppercased the same way as the expected value. For example, with
        // BEGINS_WITH and value "ab", the input "Abc" becomes "ABC" and matches "AB".
        if (!caseSensitive && matchType != TextFilter.Match.REGEXP) {
            s = s.toUpperCase(Locale.ENGLISH);
        }
        switch (matchType) {
            default: {
                return null;
            }
            case REGEXP: {
                if (s2 == null) {
                    return null;
                }
                int n2;
                if (caseSensitive) {
                    n2 = 0;
                }
                else {
                    // Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE
                    n2 = 66;
                }
                try {
                    // matches() requires the whole input to fit the pattern, so the pattern "a"
                    // does not match "cat".
                    return Pattern.compile(s2, n2).matcher(s).matches();
                }
                catch (PatternSyntaxException ex) {
                    // A bad pattern is logged when a provider is present and reported as null, not
                    // as a non-match.
                    if (loggerProvider != null) {
                        loggerProvider.logger().log("Invalid regular expression in REGEXP audience filter. expression", s2);
                    }
                    return null;
                }
            }
            case IN_LIST: {
                if (list == null) {
                    return null;
                }
                // Membership uses exact equality after case normalization, so an entry that is
                // only part of the input does not match.
                return list.contains(s);
            }
            case BEGINS_WITH: {
                return s.startsWith(expected);
            }
            case ENDS_WITH: {
                return s.endsWith(expected);
            }
            case PARTIAL: {
                return s.contains(expected);
            }
            case EXACT: {
                return s.equals(expected);
            }
        }
    }
    
    /**
     * new BigDecimal(double) rejects NaN and infinities with NumberFormatException, which becomes
     * null. The value's ulp is passed as the EQUAL tolerance to absorb binary rounding.
     */
    static Boolean evaluateDouble(final double value, final NumericFilter filter) {
        try {
            return evaluateNumber(new BigDecimal(value), filter, Math.ulp(value));
        }
        catch (NumberFormatException ex) {
            return null;
        }
    }
    
    /**
     * A long converts to BigDecimal exactly, so zero tolerance is used.
     */
    static Boolean evaluateLong(final long n, final NumericFilter filter) {
        try {
            return evaluateNumber(new BigDecimal(n), filter, 0.0);
        }
        catch (NumberFormatException ex) {
            return null;
        }
    }
    
    /**
     * Strings rejected by NumericStrings.isNumeric or by the BigDecimal parser yield null.
     */
    static Boolean evaluateNumericString(final String s, final NumericFilter filter) {
        if (!NumericStrings.isNumeric(s)) {
            return null;
        }
        try {
            return evaluateNumber(new BigDecimal(s), filter, 0.0);
        }
        catch (NumberFormatException ex) {
            return null;
        }
    }
    
    /**
     * XOR inverts the result when b2 is true: notEqual(true, true) is false and notEqual(false,
     * true) is true. A null result stays null.
     */
    static Boolean notEqual(final Boolean b, final boolean b2) {
        if (b == null) {
            return null;
        }
        return b ^ b2;
    }
    
    /**
     * Only name and type are set here; the Boolean and Long fields start as null.
     */
    FilterEvaluator(final String name, final int type) {
        this.name = name;
        this.type = type;
    }
    
    abstract boolean matchesValue();
    
    abstract int kind();
    
    abstract boolean isInverted();
}
