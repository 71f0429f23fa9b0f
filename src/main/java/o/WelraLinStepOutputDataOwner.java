/*
 * Only the no-argument constructor sets the dictionary's type to "Text"; the request constructor
 * leaves the type to the superclass.
 */
package o;

public class WelraLinStepOutputDataOwner extends WelraLinStepOutputDataBirthDate {
    public WelraLinStepOutputDataOwner(UiDashboardCallToActionMotorSaveCTAPay request) {
        super(request);
    }

    public WelraLinStepOutputDataOwner() {
        getDictionary().setString(UiDashboardCallToActionMotorSaveCTAUploadDocuments.TYPE_KEY, "Text");
    }
}
