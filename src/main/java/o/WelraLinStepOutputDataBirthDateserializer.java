/*
 * DictionaryWrapper subclass that only passes the request to its superclass constructor.
 */
package o;

public class WelraLinStepOutputDataBirthDateserializer extends DictionaryWrapper {
    public WelraLinStepOutputDataBirthDateserializer(UiDashboardCallToActionMotorSaveCTAPay request) {
        super(request);
    }
}
