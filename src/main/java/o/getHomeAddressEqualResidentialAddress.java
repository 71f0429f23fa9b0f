/*
 * Declares five operations, two of them sharing the name onActivityResized. Each takes its inputs
 * plus a final registerSessionCallback typed over a Result, and returns Object.
 */
package o;

import it.prima.feature.claims.form.ClaimDossier;
import it.prima.secret.SecretString;
import j$.time.LocalDate;

public interface getHomeAddressEqualResidentialAddress {
    /**
     * Takes a secret and two dates; the callback's Result has ClaimDossier as its second type
     * argument.
     */
    Object ICustomTabsCallback(SecretString secret, LocalDate firstDate, LocalDate secondDate, registerSessionCallback<? super Result<? extends getPackages.onActivityResized, ClaimDossier>> callback);

    Object extraCallback(HomeSaveConfigurationOption option, registerSessionCallback<? super Result<? extends HomeSaveConfigurationOptionCompanion.ICustomTabsCallback, HomeSaveConfigurationGuarantee>> callback);

    Object onActivityLayout(String value, HomePackageSelectionView packageSelection, registerSessionCallback<? super Result<? extends HomePriceSelectionViewModel_HiltModulesKeyModule.extraCallback, getGlEsVersion>> callback);

    Object onActivityResized(String value, HomePriceSelectionActivityModule priceSelection, registerSessionCallback<? super Result<? extends HomePriceSelectionInputDataCompanion.onActivityLayout, getGlEsVersion>> callback);

    /**
     * Overloads the preceding name with only a String and the callback; its Result's second type
     * argument is again getGlEsVersion.
     */
    Object onActivityResized(String value, registerSessionCallback<? super Result<? extends HomeSaveConfigurationGuaranteeserializer.extraCallbackWithResult, getGlEsVersion>> callback);
}
