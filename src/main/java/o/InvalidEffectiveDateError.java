/*
 * Assembles the sections shown for an insurance from six injected providers. onActivityResized
 * asks each provider in a fixed order and gathers the single sections, plus the invoice provider's
 * collection, into one array. It then returns those sections in the same order, keeping only the
 * non-empty ones.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import it.prima.feature.insurance.motor.model.Insurance;

public final class InvalidEffectiveDateError implements ChangeEffectiveDateViewModelInternalStateserializer {
    private final ChangeEffectiveDateActivityModule mainAppCenterServiceInterruptionListServiceModule;
    private final SplashViewModel_HiltModulesKeyModule invoiceServiceModule;
    private final InvalidEffectiveDateErrorserializer quotationServiceModule;
    private final setTrackingIdProviderimpl_release paymentServiceModule;
    private final ChangeEffectiveDateViewModelInternalState insuranceServiceModule;
    private final SplashActivity policyServiceModule;

    @createLocalApprovalIntent
    public InvalidEffectiveDateError(ChangeEffectiveDateActivityModule mainAppCenterServiceInterruptionListServiceModule, InvalidEffectiveDateErrorserializer quotationServiceModule, SplashViewModel_HiltModulesKeyModule invoiceServiceModule, setTrackingIdProviderimpl_release paymentServiceModule, ChangeEffectiveDateViewModelInternalState insuranceServiceModule, SplashActivity policyServiceModule) {
        getGroupOfPlatformPermission.extraCallback(mainAppCenterServiceInterruptionListServiceModule, "");
        getGroupOfPlatformPermission.extraCallback(quotationServiceModule, "");
        getGroupOfPlatformPermission.extraCallback(invoiceServiceModule, "");
        getGroupOfPlatformPermission.extraCallback(paymentServiceModule, "");
        getGroupOfPlatformPermission.extraCallback(insuranceServiceModule, "");
        getGroupOfPlatformPermission.extraCallback(policyServiceModule, "");
        this.mainAppCenterServiceInterruptionListServiceModule = mainAppCenterServiceInterruptionListServiceModule;
        this.quotationServiceModule = quotationServiceModule;
        this.invoiceServiceModule = invoiceServiceModule;
        this.paymentServiceModule = paymentServiceModule;
        this.insuranceServiceModule = insuranceServiceModule;
        this.policyServiceModule = policyServiceModule;
    }

    @Override
    public final List<LicensesActivity> onActivityResized(Insurance insurance) {
        getGroupOfPlatformPermission.extraCallback(insurance, "");
        // Sections are appended in provider order, which is also the order of the returned list.
        getInstantAppCookie sections = new getInstantAppCookie(6);
        sections.onActivityLayout.add(this.mainAppCenterServiceInterruptionListServiceModule.ICustomTabsCallback(insurance));
        // The quotation provider sees only the vehicle, not the whole insurance.
        sections.onActivityLayout.add(this.quotationServiceModule.onActivityLayout(insurance.getVehicle()));
        sections.onActivityLayout.add(this.insuranceServiceModule.extraCallback(insurance));
        sections.onActivityLayout.add(this.paymentServiceModule.onActivityResized(insurance));
        // The invoice provider may return any number of sections. They are spread in place between
        // the payment and policy sections, and an empty collection adds none.
        sections.onActivityResized(((Collection) this.invoiceServiceModule.ICustomTabsCallback(insurance)).toArray(new LicensesActivity[0]));
        sections.onActivityLayout.add(this.policyServiceModule.onActivityLayout(insurance));
        Object[] allSections = sections.onActivityLayout.toArray(new LicensesActivity[sections.onActivityLayout.size()]);
        getGroupOfPlatformPermission.extraCallback(allSections, "");
        getGroupOfPlatformPermission.extraCallback(allSections, "");
        // The array is passed with a fresh ArrayList to startAppDetailsActivity.onActivityLayout,
        // and the list it returns is what gets filtered below.
        List nonNullSections = (List) startAppDetailsActivity.onActivityLayout(allSections, (Collection) new ArrayList());
        List<LicensesActivity> result = new ArrayList<>();
        // Keep only the sections that have entries
        for (Object section : nonNullSections) {
            // Emptiness is judged by each section's ICustomTabsCallback collection. For example,
            // with two invoices and an empty payment section, six of the seven sections are
            // returned.
            if (!((Collection) ((LicensesActivity) section).ICustomTabsCallback).isEmpty()) {
                result.add((LicensesActivity) section);
            }
        }
        return result;
    }
}
