/*
 * Immutable record of a non-empty name and label, four longs, a count, three optional longs and an
 * optional flag. The main constructor validates with Preconditions; maxValue and the optional
 * fields are not checked. The with-methods build a new record through that constructor, so each
 * copy is validated again, and the receiver is never changed.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;

final class StyleBuilder {
    final String name;
    final String label;
    final long startTime;
    final long endTime;
    final long minValue;
    final long maxValue;
    final long count;
    final Long firstOptional;
    final Long secondOptional;
    final Long thirdOptional;
    final Boolean enabled;

    // A false flag is stored as null.
    final StyleBuilder withOptionalValues(Long timedOut2, Long difference2, Boolean actionFiltering2) {
        // Keeps firstOptional; the two Longs become secondOptional and thirdOptional, so
        // withOptionalValues(1L, 2L, false) stores 1, 2 and null.
        return new StyleBuilder(this.name, this.label, this.startTime, this.endTime, this.minValue, this.maxValue, this.count, this.firstOptional, timedOut2, difference2, (actionFiltering2 == null || actionFiltering2.booleanValue()) ? actionFiltering2 : null);
    }

    /**
     * Puts timedOut into count and the boxed difference into firstOptional; withTimes(3, 10) gives
     * count 3 and firstOptional 10, and a negative timedOut fails the count check.
     */
    final StyleBuilder withTimes(long timedOut, long difference) {
        return new StyleBuilder(this.name, this.label, this.startTime, this.endTime, this.minValue, this.maxValue, timedOut, Long.valueOf(difference), this.secondOptional, this.thirdOptional, this.enabled);
    }

    /**
     * Replaces only maxValue, which the constructor does not range-check.
     */
    final StyleBuilder withValue(long firstValue) {
        return new StyleBuilder(this.name, this.label, this.startTime, this.endTime, this.minValue, firstValue, this.count, this.firstOptional, this.secondOptional, this.thirdOptional, this.enabled);
    }

    /**
     * Builds a record from str, linedString and linesCount, with linesCount stored as maxValue,
     * every other number 0 and every optional null.
     */
    StyleBuilder(String str, String linedString, long firsValue, long secondValue, long linesCount, long giveValue, Long trxVolume, Long accessValue, Long accessValue2, Boolean capacity) {
        this(str, linedString, 0L, 0L, 0L, linesCount, 0L, null, null, null, null);
    }

    StyleBuilder(String name, String label, long startTime, long endTime, long minValue, long maxValue, long count, Long firstOptional, Long secondOptional, Long thirdOptional, Boolean enabled) {
        // Each failed check throws IllegalArgumentException; a null or empty name or label is
        // rejected.
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(label);
        Preconditions.checkArgument(startTime >= 0);
        Preconditions.checkArgument(endTime >= 0);
        Preconditions.checkArgument(minValue >= 0);
        // maxValue is not checked, so it may be negative.
        Preconditions.checkArgument(count >= 0);

        this.name = name;
        this.label = label;
        this.startTime = startTime;
        this.endTime = endTime;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.count = count;
        this.firstOptional = firstOptional;
        this.secondOptional = secondOptional;
        this.thirdOptional = thirdOptional;
        this.enabled = enabled;
    }
}
