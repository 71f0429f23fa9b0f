/*
 * Typed facade over a UiDashboardCallToActionMotorSaveCTAPay. It reads and writes a
 * DocumentsModule under the send key and an int mcid under the cancelNotification key, both
 * constants on UiDashboardCallToActionMotorSaveCTAUploadDocuments. Every accessor goes through
 * getPay, so the wrapped instance is the only state.
 */
package o;

public class setWebViewHolderimpl_release implements HomeInsuranceDocumentsActivity {
    public static final String MCR_KEY = "MCR";
    private final UiDashboardCallToActionMotorSaveCTAPay pay;

    @Override // o.HomeInsuranceDocumentsActivity
    public UiDashboardCallToActionMotorMgmserializer onActivityLayout() {
        return getPay();
    }

    public setWebViewHolderimpl_release(UiDashboardCallToActionMotorSaveCTAPay pay) {
        this.pay = pay;
    }

    /**
     * Only this no-argument constructor passes MCR_KEY with ResultReceiverMyRunnable to the new
     * pay object. The one-argument constructor uses the given instance as is.
     */
    public setWebViewHolderimpl_release() {
        this(new UiDashboardCallToActionMotorSaveCTAPay());
        this.pay.ICustomTabsCallback(UiDashboardCallToActionMotorSaveCTAUploadDocuments.ResultReceiverMyRunnable, MCR_KEY);
    }

    public UiDashboardCallToActionMotorSaveCTAPay getPay() {
        return this.pay;
    }

    public DocumentsModule getModule() {
        // An absent value gives null, not an empty module. Otherwise the stored value is cast and
        // wrapped in a fresh DocumentsModule on each call.
        UiDashboardCallToActionMotorSaveCTAPay it = (UiDashboardCallToActionMotorSaveCTAPay) getPay().onActivityResized(UiDashboardCallToActionMotorSaveCTAUploadDocuments.send);
        if (it != null) {
            return new DocumentsModule(it);
        }
        return null;
    }

    public void setModule(DocumentsModule value) {
        getPay().onActivityResized(UiDashboardCallToActionMotorSaveCTAUploadDocuments.send, value);
    }

    public int getMcid() {
        return getPay().onMinimized(UiDashboardCallToActionMotorSaveCTAUploadDocuments.cancelNotification);
    }

    public void setMcid(int value) {
        getPay().extraCallbackWithResult(UiDashboardCallToActionMotorSaveCTAUploadDocuments.cancelNotification, value);
    }

    @Override
    public String toString() {
        // Prints only mcid; the module is left out.
        return "mcid=" + getMcid();
    }
}
