/*
 * Subclass of getOccupationOrActivity. Its no-argument constructor calls
 * onActivityResized().ICustomTabsCallback with a fixed value and "Link", and the other constructor
 * passes its argument to the superclass.
 */
package o;

public class PrivacyLinkComponent extends getOccupationOrActivity {
    public PrivacyLinkComponent() {
        onActivityResized().ICustomTabsCallback(
            UiDashboardCallToActionMotorSaveCTAUploadDocuments.createFromParcel,
            "Link"
        );
    }

    public PrivacyLinkComponent(UiDashboardCallToActionMotorSaveCTAPay ui) {
        super(ui);
    }
}
