/*
 * Fixes a three-step handling path in which only the abstract extraCallbackWithResult varies.
 * ICustomTabsCallback is final, so a subclass only computes a result from the first argument's two
 * values and the config, and the base class decides what happens before and after.
 */
package o;

public abstract class AffiliatedBodyShopsClickListener extends isWrongOwnerWarningVisible {
    public abstract Object extraCallbackWithResult(DropdownViewStateCompanion statsItem,getOccupation statsItem2,setFetchQuotePriceConfigurationByQuoteIdimpl_release config);

    @Override
    public final void ICustomTabsCallback(WelraLinOwnerViewModel_HiltModulesKeyModule welraLinOwnerViewModel_HiltModulesKeyModule, WelraLinSelectOwnerViewModelModule welraLinSelectOwnerViewModelModule, setFetchQuotePriceConfigurationByQuoteIdimpl_release config) {
        Object result;
        // The onActivityLayout step runs only when config.onActivityResized() is true, and it
        // always runs before the result is computed.
        if (config.onActivityResized()) {
            onActivityLayout(welraLinOwnerViewModel_HiltModulesKeyModule, welraLinSelectOwnerViewModelModule, config.extraCallbackWithResult());
        }

        result = extraCallbackWithResult(welraLinOwnerViewModel_HiltModulesKeyModule.ICustomTabsCallback(), welraLinOwnerViewModel_HiltModulesKeyModule.onRelationshipValidationResult(), config);

        // A null result skips the forwarding call, so nothing reaches
        // SelectedLicenseViewStateYearCompanion for that call.
        if (result != null)  {
            SelectedLicenseViewStateYearCompanion.extraCallback(welraLinOwnerViewModel_HiltModulesKeyModule.onActivityResized(), result,config.onNavigationEvent(),config.extraCallback());
        }
    }
}
