/*
 * Builds the view state for choosing installment configurations from a quote price. It works from
 * the keys of the quote price's guarantee price configurations. An empty key set is rejected. A
 * single key yields a one-entry list. Otherwise the keys are sorted, and the selected
 * configuration is appended when the sorted list does not already contain it. The selected
 * configuration's slug is always passed along as the chosen entry.
 */
package o;

import it.prima.domain.motor.insurance.model.InstallmentConfiguration;
import it.prima.domain.motor.quotation.model.QuotePriceConfiguration;
import it.prima.feature.quotation.motor.guarantees.InstallmentConfigurationViewState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class InstallmentConfigurationViewStateMapper {
    @createLocalApprovalIntent
    public InstallmentConfigurationViewStateMapper() {
    }

    public static final InstallmentConfigurationViewState map(QuotePriceConfiguration quotePriceConfiguration) {
        InstallmentConfigurationViewState installmentConfigurationViewState;
        getGroupOfPlatformPermission.extraCallback(quotePriceConfiguration, "");
        InstallmentConfiguration selectedInstallmentConfiguration = quotePriceConfiguration.getQuotePrice().getSelectedInstallmentConfiguration();
        // The switch below depends only on how many guarantee configurations exist. Their contents
        // matter only in the default branch.
        List installmentConfigurations = isActivityEnabled.ICustomTabsCallbackStubProxy((Iterable) quotePriceConfiguration.getQuotePrice().getGuaranteePriceConfigurations().keySet());
        switch (installmentConfigurations.size()) {
            case 0:
                throw new IllegalStateException("Cannot display a guarantees selection without installment configuration. This quote price should be previously discarded.");
            case 1:
                // With exactly one key, the list holds the selected configuration rather than that
                // key. For example, if the only key is A but B is selected, the state shows [B]
                // with B's slug.
                List<InstallmentConfiguration> singletonList = Collections.singletonList(selectedInstallmentConfiguration);
                getGroupOfPlatformPermission.onActivityResized(singletonList, "");
                installmentConfigurationViewState = new InstallmentConfigurationViewState(singletonList, selectedInstallmentConfiguration.getSlug());
                break;
            default:
                // The keys are sorted with an InstallmentComparator built on InstallmentOrder.
                // isActivityEnabled.onActivityLayout then processes that sorted result with
                // extendVerificationTimeout(0, 1) before it is copied into a mutable list.
                Collection sortedConfigurations = (Collection) isActivityEnabled.onActivityLayout(isActivityEnabled.onActivityResized((Iterable) installmentConfigurations, new InstallmentComparator(new InstallmentOrder())), new extendVerificationTimeout(0, 1));
                getGroupOfPlatformPermission.extraCallback(sortedConfigurations, "");
                List<InstallmentConfiguration> list = new ArrayList<InstallmentConfiguration>(sortedConfigurations);
                boolean containsSelected = false;
                // The scan stops at the first entry for which
                // getGroupOfPlatformPermission.onActivityResized reports a match with the selected
                // configuration.
                for (InstallmentConfiguration installmentConfiguration : list) {
                    if (getGroupOfPlatformPermission.onActivityResized(installmentConfiguration, selectedInstallmentConfiguration)) {
                        containsSelected = true;
                        break;
                    }
                }
                // If nothing matched, the list is first passed to isActivityEnabled.extraCallback
                // and then the selected configuration is appended. This way the state always
                // includes the selected entry, at the end of the list.
                if (!containsSelected) {
                    isActivityEnabled.extraCallback(list);
                    list.add(selectedInstallmentConfiguration);
                }
                installmentConfigurationViewState = new InstallmentConfigurationViewState(list, selectedInstallmentConfiguration.getSlug());
                break;
        }
        return installmentConfigurationViewState;
    }
}
