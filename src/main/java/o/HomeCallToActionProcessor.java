/*
 * Turns down call-to-action processing for home insurance. The constructor passes the insurance to
 * getGroupOfPlatformPermission.extraCallback and stores it. Each call to extraCallbackWithResult
 * throws IllegalStateException naming the call to action, so the callback is never invoked.
 */
package o;

import it.prima.feature.insurance.home.HomeInsurance;

public final class HomeCallToActionProcessor implements getDecimalStyle {
    public interface Factory {
        HomeCallToActionProcessor create(HomeInsurance homeInsurance);
    }

    private final HomeInsurance insurance;

    @Override
    public final Object extraCallbackWithResult(getLocale callToAction, registerSessionCallback<? super V3ca<? extends date, ? extends yearToEpochMonth>> callback) {
        throw new IllegalStateException("We do not have Home CallToAction processing support at this moment in time. CallToAction: " + callToAction);
    }

    public HomeCallToActionProcessor(HomeInsurance homeInsurance) {
        getGroupOfPlatformPermission.extraCallback(homeInsurance, "");
        this.insurance = homeInsurance;
    }
}
