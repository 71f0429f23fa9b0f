/*
 * Keeps a name-keyed map of button customizations along with three settings fields. Lookups use
 * the button type's enum name as the key.
 */
package o;

import java.io.Serializable;
import java.util.HashMap;

public class ButtonCustomizationRegistry implements Serializable {
    public CrashSettings crash;
    public SecondaryCrashSettings secondaryCrash;
    public CsLogRequestSettings csLogRequest;
    private final HashMap<String, ButtonCustomization> wrappersByName = new HashMap<>();

    /**
     * Returns null when no entry exists for the type's name, so callers must handle a null result.
     */
    public final ButtonCustomization findWrapper(ButtonType buttonType) {
        Throwable th = new Throwable("Caught in ButtonCustomization.setButtonCustomization");
        // A null type throws CustomizationException, which carries the Throwable created above as
        // its cause.
        if (buttonType == null) {
            throw new CustomizationException("InvalidInputException", th);
        }
        try {
            return this.wrappersByName.get(buttonType.name());
        } catch (Exception unused) {
            return null;
        }
    }
}
