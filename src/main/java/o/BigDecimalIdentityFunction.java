package o;

import java.math.BigDecimal;

public final class BigDecimalIdentityFunction implements Transform
{
    @Override
    public final Object invoke(final Object value) {
        // Returns the same instance; a non-BigDecimal input fails this cast.
        final BigDecimal bigDecimal = (BigDecimal) value;
        NullChecks.checkNotNull(bigDecimal, "");
        return bigDecimal;
    }
}
