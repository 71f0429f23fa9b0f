/*
 * Adapts a two-argument Kotlin function into a Comparator. compare calls the function and narrows
 * its Number result with intValue, so a Long or Double result is truncated to an int.
 */
package o;

import kotlin.jvm.functions.Function2;

import java.util.Comparator;

public final class ResultComparator implements Comparator {
    private Function2 comparison;

    @Override
    public final int compare(Object first, Object second) {
        return ((Number) this.comparison.invoke(first, second)).intValue();
    }

    public ResultComparator(Function2 comparison) {
        this.comparison = comparison;
    }
}
