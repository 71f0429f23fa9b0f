/*
 * Draws ContentLayouts.datedRow once with an amount of 100 and a fixed date. It skips the group
 * instead when the low two bits of the second argument equal 2 (for example 2 or 6) and the
 * composer reports skipping.
 */
package o;

import j$.time.LocalDate;
import j$.time.Month;

import java.math.BigDecimal;

final class DatedPriceLayout implements Function2 {
    public static final DatedPriceLayout INSTANCE = new DatedPriceLayout();

    DatedPriceLayout() {
    }

    @Override // o.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BigDecimal bigDecimal = new BigDecimal(100);
            LocalDate date = LocalDate.of(2024, Month.FEBRUARY, 5);
            ContentLayouts.datedRow(bigDecimal, date, null, composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
