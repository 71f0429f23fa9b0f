/*
 * Provides the CurrencySymbol from PaymentFeatureModule.Companion for the given ModuleArgs,
 * throwing NullPointerException when that result is null, because the provider method must not
 * return null.
 */
package o;

import it.prima.feature.payment.PaymentFeatureModule;

public final class CurrencySymbolFactory implements getDashboardRouter<CurrencySymbol> {
    private notifyPermissionResponse<ModuleArgs> moduleArgs;

    public static CurrencySymbol provideCurrencySymbol(ModuleArgs moduleArgs) {
        CurrencySymbol symbol = PaymentFeatureModule.Companion.provideCurrencySymbol(moduleArgs);
        if (symbol == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return symbol;
    }

    @Override
    public final CurrencySymbol extraCallbackWithResult() {
        throw null;
    }
}
