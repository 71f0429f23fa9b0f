/*
 * Subclass whose no-argument constructor calls ICustomTabsCallback on onActivityResized() with
 * createFromParcel and "FileAttachment"; the other constructor only forwards to the superclass.
 */
package o;

public class getMgmDiscountCode extends WelraLinStepOutputDataBirthDate {
        public getMgmDiscountCode() {
            onActivityResized().ICustomTabsCallback(UiDashboardCallToActionMotorSaveCTAUploadDocuments.createFromParcel, "FileAttachment");
        }

        public getMgmDiscountCode(UiDashboardCallToActionMotorSaveCTAPay uiDashboardCallToActionMotorSaveCTAPay) {
            super(uiDashboardCallToActionMotorSaveCTAPay);
        }
    }
