/*
 * Draws ContentLayouts.priceRow for an amount of 100 with false as the first argument and true as
 * the third, together with do-nothing info and summary callbacks. Each callback is created once
 * and kept in the composer under its own replaceable group, so later passes reuse the stored
 * instance.
 */
package o;

import java.math.BigDecimal;

final class PriceRowFalseTrue implements Function2 {
    public static final PriceRowFalseTrue INSTANCE = new PriceRowFalseTrue();

    PriceRowFalseTrue() {
    }

    @Override // o.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // With flags 6, 6 & 3 = 2, so a skipping composer skips the group; with flags 5 the result
        // is 1 and the row is drawn.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BigDecimal bigDecimal = new BigDecimal(100);
            composer.startReplaceableGroup(1896768322);
            Object infoValue = composer.rememberedValue();
            // The lambda is built only when the composer still holds its empty marker; after that
            // the stored lambda is returned.
            if (infoValue == Composer.Companion.getEmpty()) {
                infoValue = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(infoValue);
            }
            Function0 onInfoClick = (Function0) infoValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1896770658);
            Object summaryValue = composer.rememberedValue();
            if (summaryValue == Composer.Companion.getEmpty()) {
                summaryValue = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(summaryValue);
            }
            Function0 onOpenSummaryClick = (Function0) summaryValue;
            composer.endReplaceableGroup();
            // Same call as the other three price-row renderers except for the pair of booleans,
            // here false then true.
            ContentLayouts.priceRow(false, bigDecimal, true, onInfoClick, onOpenSummaryClick, null, composer, 28038, 32);
        }
        return Unit.INSTANCE;
    }
}
