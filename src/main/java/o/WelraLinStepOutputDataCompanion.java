/*
 * Both constructors mark the wrapped dictionary's type entry as "Widget"; one wraps the given
 * request, the other relies on the superclass no-argument constructor.
 */
package o;

public class WelraLinStepOutputDataCompanion extends DictionaryWrapper {
    public WelraLinStepOutputDataCompanion(UiDashboardCallToActionMotorSaveCTAPay request) {
        super(request);
        getDictionary().setString(UiDashboardCallToActionMotorSaveCTAUploadDocuments.TYPE_KEY, "Widget");
    }

    public WelraLinStepOutputDataCompanion() {
        getDictionary().setString(UiDashboardCallToActionMotorSaveCTAUploadDocuments.TYPE_KEY, "Widget");
    }
}
