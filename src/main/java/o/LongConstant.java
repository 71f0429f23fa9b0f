/*
 * Function that ignores its argument and always returns the stored long, boxed as a Long.
 */
package o;

import kotlin.jvm.functions.Function1;

public final class LongConstant implements Function1 {
    private long value;

    public LongConstant(long j) {
        this.value = j;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.value;
    }
}
