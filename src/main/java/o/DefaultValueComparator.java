/*
 * Measures one key twice from a value source, once plainly and once with a true third argument,
 * and reports both readings with a sign comparing them.
 */
package o;

import android.content.Context;

final class DefaultValueComparator implements ValueComparators.ValueComparator {
    @Override
    public final ValueComparators.ValueComparator.ComparisonResult compare(Context context, String key,
            ValueComparators.ValueComparator.ValueSource source) {
        ValueComparators.ValueComparator.ComparisonResult result = new ValueComparators.ValueComparator.ComparisonResult();
        result.firstValue = source.measure(context, key);
        result.secondValue = source.measure(context, key, true);
        // 0 when both values are zero, -1 when the second is lower, otherwise 1
        int comparison = 0;
        if (result.firstValue != 0 || result.secondValue != 0) {
            // For example, a first reading of 5 and a second of 3 give -1, while equal nonzero
            // readings such as 4 and 4 give 1, not 0.
            if (result.secondValue < result.firstValue) {
                comparison = -1;
            } else {
                comparison = 1;
            }
        }
        result.comparison = comparison;
        return result;
    }
}
