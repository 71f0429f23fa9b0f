/*
 * Creates a handler for a requested type: one handler class for onApplyThemeResource, another for
 * getSearchEvent, and null for anything else. Both handlers share the same two static helper
 * instances. A NoClassDefFoundError while reading the type skips the first check; the same error
 * in the second read returns null.
 */
package o;

public class ViewStatePickerCompanion implements TextErrorAwareItem {

    /**
     * Shared by every handler this factory creates, together with the instance below.
     */
    private static final ViewStatePicker extraCallback = new ViewStatePicker();

    private static final getMinValue onActivityResized = new getMinValue();

    @Override
    public final <T> DossierNotSubmittedErrorActivity<T> onActivityResized(getOthersPlateNumber source, CymeLioClaimDescriptionViewModel_HiltModulesKeyModule<T> typeKey) {
        // Reading the requested type is guarded against classes missing at runtime.
        firstCheck:
        {
            Class<?> requestedType;
            try {
                requestedType = typeKey.extraCallback;
            } catch (NoClassDefFoundError ignored) {
                break firstCheck;
            }
            if (requestedType == onApplyThemeResource.class) {
                return new setFeatureDrawableUri(source, extraCallback, onActivityResized);
            }
        }
        Class<?> requestedType;
        try {
            requestedType = typeKey.extraCallback;
        } catch (NoClassDefFoundError ignored) {
            return null;
        }
        if (requestedType == getSearchEvent.class) {
            return new takeKeyEvents(source, extraCallback, onActivityResized);
        }
        return null;
    }
}
