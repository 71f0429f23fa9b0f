/*
 * Draws ContentLayouts.priceRow for an amount of 100, with false as both its first and third
 * arguments and two do-nothing callbacks for the info and summary clicks. The callbacks are stored
 * in the composer under separate replaceable groups, so later passes reuse them instead of
 * creating new ones.
 */
package o;

import java.math.BigDecimal;

final class PriceRowFalseFalse implements Function2 {
    public static final PriceRowFalseFalse INSTANCE = new PriceRowFalseFalse();

    PriceRowFalseFalse() {
    }

    @Override // o.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Flags 2 with a skipping composer skip the group; flags 0, 1 or 3 always render.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BigDecimal bigDecimal = new BigDecimal(100);
            composer.startReplaceableGroup(-890637085);
            Object infoValue = composer.rememberedValue();
            // The empty marker means nothing is stored yet. The lambda is made and stored here and
            // returned from the composer afterwards.
            if (infoValue == Composer.Companion.getEmpty()) {
                infoValue = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(infoValue);
            }
            Function0 onInfoClick = (Function0) infoValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-890634717);
            Object summaryValue = composer.rememberedValue();
            if (summaryValue == Composer.Companion.getEmpty()) {
                summaryValue = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(summaryValue);
            }
            Function0 onOpenSummaryClick = (Function0) summaryValue;
            composer.endReplaceableGroup();
            // Among the four price-row renderers only the two booleans differ; the amount, the
            // callbacks and the trailing integers are the same in each.
            ContentLayouts.priceRow(false, bigDecimal, false, onInfoClick, onOpenSummaryClick, null, composer, 28038, 32);
        }
        return Unit.INSTANCE;
    }
}
