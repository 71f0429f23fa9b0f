/*
 * Draws ContentLayouts.priceRow for an amount of 100 with true as both its first and third
 * arguments, plus no-op info and summary callbacks. Each callback is kept in the composer inside
 * its own replaceable group, which is opened and closed before the next one, so the row receives
 * the same callback objects on every later pass.
 */
package o;

import java.math.BigDecimal;

final class PriceRowTrueTrue implements Function2 {
    public static final PriceRowTrueTrue INSTANCE = new PriceRowTrueTrue();

    PriceRowTrueTrue() {
    }

    @Override // o.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Flags 2 give 2 & 3 = 2 and skip when the composer is skipping; flags 3 give 3 and always
        // draw.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BigDecimal bigDecimal = new BigDecimal(100);
            composer.startReplaceableGroup(-1118355328);
            Object infoValue = composer.rememberedValue();
            // On the first pass the stored value is the empty marker, so the lambda is created and
            // stored; later passes read it back.
            if (infoValue == Composer.Companion.getEmpty()) {
                infoValue = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(infoValue);
            }
            Function0 onInfoClick = (Function0) infoValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1118352992);
            Object summaryValue = composer.rememberedValue();
            if (summaryValue == Composer.Companion.getEmpty()) {
                summaryValue = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(summaryValue);
            }
            Function0 onOpenSummaryClick = (Function0) summaryValue;
            composer.endReplaceableGroup();
            // Both booleans are true here, the only difference from the other three price-row
            // renderers.
            ContentLayouts.priceRow(true, bigDecimal, true, onInfoClick, onOpenSummaryClick, null, composer, 28038, 32);
        }
        return Unit.INSTANCE;
    }
}
