/*
 * Forwards onActivityLayout and toString to a wrapped delegate, which either constructor sets from
 * one of two accepted types.
 */
package o;

public class FamilyQuoteLandingActivity implements HomeInsuranceDocumentsActivity {

    /**
     * Package-visible and not final, so package code can swap the target.
     */
    HomeInsuranceDocumentsActivity delegate;

    public FamilyQuoteLandingActivity(getInsurancesWithMgmCount delegate) {
        this.delegate = delegate;
    }

    public FamilyQuoteLandingActivity(UiDashboardCallToActionMotorSaveCTAPay delegate) {
        this.delegate = delegate;
    }

    @Override
    public UiDashboardCallToActionMotorMgmserializer onActivityLayout() {
        return delegate.onActivityLayout();
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
