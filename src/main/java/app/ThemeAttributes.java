package app;

import android.content.Context;
import android.util.TypedValue;

public class ThemeAttributes {
    /**
     * Resolves references. errorMessageComponent names the component in the error raised when the theme lacks the
     * attribute.
     */
    public static TypedValue resolveAttributeOrThrow(Context context, int attributeResId, String errorMessageComponent) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(attributeResId, typedValue, true)) {
            typedValue = null;
        }
        if (typedValue != null) {
            return typedValue;
        }
        throw new IllegalArgumentException(String.format("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).", errorMessageComponent, context.getResources().getResourceName(attributeResId)));
    }

    public static boolean resolveBooleanAttribute(Context context, int attributeResId, boolean defaultValue) {
        TypedValue typedValue = new TypedValue();
        if (!context.getTheme().resolveAttribute(attributeResId, typedValue, true)) {
            typedValue = null;
        }
        // Falls back to defaultValue when the attribute is missing or is not a boolean.
        return (typedValue == null || typedValue.type != TypedValue.TYPE_INT_BOOLEAN) ? defaultValue : typedValue.data != 0;
    }
}
