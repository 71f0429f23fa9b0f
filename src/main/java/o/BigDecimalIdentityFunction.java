/*
 * Casts its argument to BigDecimal, rejects null through the Kotlin parameter check, and returns
 * that same object unchanged.
 */
package o;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class BigDecimalIdentityFunction implements Function1
{
    @Override
    public final Object invoke(final Object value) {
        final BigDecimal bigDecimal = (BigDecimal) value;
        Intrinsics.checkNotNullParameter(bigDecimal, "");
        return bigDecimal;
    }
}
