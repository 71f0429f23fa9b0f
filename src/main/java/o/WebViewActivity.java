/*
 * Supplies a single UiDashboardCallToActionMotorSaveCTAUploadDocumentsCompanion through
 * onActivityLayout. The companion is either built and registered from a
 * setDocumentTypeDisplayValueResolverimpl_release or taken as given.
 */
package o;

public class WebViewActivity implements HomeInsuranceDocumentsActivity {
    public final UiDashboardCallToActionMotorSaveCTAUploadDocumentsCompanion companion;

    public WebViewActivity(setDocumentTypeDisplayValueResolverimpl_release setdocumenttypedisplayvalueresolverimpl_release) {
        // Builds the companion from the member's extraCallback value and adds it to the member's
        // ICustomTabsCallback collection, so the member keeps a reference to it; the other
        // constructor skips this registration.
        UiDashboardCallToActionMotorSaveCTACompanion member = setdocumenttypedisplayvalueresolverimpl_release.extraCallbackWithResult;
        UiDashboardCallToActionMotorSaveCTAUploadDocumentsCompanion uiDashboardCallToActionMotorSaveCTAUploadDocumentsCompanion = new UiDashboardCallToActionMotorSaveCTAUploadDocumentsCompanion(member.extraCallback);
        member.ICustomTabsCallback.add(uiDashboardCallToActionMotorSaveCTAUploadDocumentsCompanion);
        this.companion = uiDashboardCallToActionMotorSaveCTAUploadDocumentsCompanion;
    }

    public WebViewActivity(UiDashboardCallToActionMotorSaveCTAUploadDocumentsCompanion uiDashboardCallToActionMotorSaveCTAUploadDocumentsCompanion) {
        this.companion = uiDashboardCallToActionMotorSaveCTAUploadDocumentsCompanion;
    }

    @Override // o.HomeInsuranceDocumentsActivity
    public UiDashboardCallToActionMotorMgmserializer onActivityLayout() {
        return this.companion;
    }
}
