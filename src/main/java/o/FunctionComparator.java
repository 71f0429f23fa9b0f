/*
 * Adapts a Kotlin two-argument function into a Comparator: each comparison calls the function and
 * converts its Number result to an int.
 */
package o;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    private Function2 function;

    @Override
    public final int compare(Object first, Object second) {
        Function2 function = this.function;
        Intrinsics.checkNotNull(function, "");
        // The result must be a Number; a negative, zero or positive value orders the pair, and a
        // fractional value such as 2.7 truncates to 2.
        return ((Number) function.invoke(first, second)).intValue();
    }

    public FunctionComparator(Function2 function) {
        this.function = function;
    }
}
