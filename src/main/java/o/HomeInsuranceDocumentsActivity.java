/*
 * Supplier-style contract returning a UiDashboardCallToActionMotorMgmserializer from get.
 */
package o;

public interface HomeInsuranceDocumentsActivity {
    UiDashboardCallToActionMotorMgmserializer get();
}
