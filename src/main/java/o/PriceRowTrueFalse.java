/*
 * Draws ContentLayouts.priceRow for an amount of 100 with true as the first argument and false as
 * the third, plus two no-op callbacks for the info and summary clicks. The callbacks sit in
 * separate replaceable groups and are stored in the composer on the first pass, so later passes
 * hand the same objects to priceRow.
 */
package o;

import java.math.BigDecimal;

final class PriceRowTrueFalse implements Function2 {
    public static final PriceRowTrueFalse INSTANCE = new PriceRowTrueFalse();

    PriceRowTrueFalse() {
    }

    @Override // o.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only flags whose low two bits are 2, such as 2 or 10, can skip, and only while the
        // composer is skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BigDecimal bigDecimal = new BigDecimal(100);
            composer.startReplaceableGroup(389206497);
            Object infoValue = composer.rememberedValue();
            // An empty stored value triggers creation and storage of the lambda; otherwise the
            // stored lambda is used as is.
            if (infoValue == Composer.Companion.getEmpty()) {
                infoValue = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(infoValue);
            }
            Function0 onInfoClick = (Function0) infoValue;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(389208865);
            Object summaryValue = composer.rememberedValue();
            if (summaryValue == Composer.Companion.getEmpty()) {
                summaryValue = (Function0<Unit>) () -> Unit.INSTANCE;
                composer.updateRememberedValue(summaryValue);
            }
            Function0 onOpenSummaryClick = (Function0) summaryValue;
            composer.endReplaceableGroup();
            // The pair of booleans is true then false; all other arguments match the other
            // price-row renderers.
            ContentLayouts.priceRow(true, bigDecimal, false, onInfoClick, onOpenSummaryClick, null, composer, 28038, 32);
        }
        return Unit.INSTANCE;
    }
}
