/*
 * Function that maps a PriceBlock to the legal value of the installment price
 * InstallmentPriceSelector picks from its installment prices.
 */
package o;

import it.prima.domain.motor.quotation.model.PriceBlock;

public final class LegalInfoExtractor implements OneArgFunction {
    @Override // o.OneArgFunction
    public final Object invoke(Object obj) {
        // An argument of any other type fails this cast before the null check runs.
        PriceBlock priceBlock = (PriceBlock) obj;
        Checks.checkNotNullParameter(priceBlock, "");
        return InstallmentPriceSelector.select(priceBlock.getInstallmentPrices()).getLegal();
    }
}
