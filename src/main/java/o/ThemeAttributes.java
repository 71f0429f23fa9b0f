/*
 * Turns theme attributes into colors. If a resolved attribute points at a resource, the color is
 * looked up through ContextCompat; otherwise its raw data is used as the color. The first two
 * methods resolve through app.ThemeAttributes.resolveAttributeOrThrow. The last two resolve
 * through the context's theme and fall back to null or to a default given by the caller.
 */
package o;


import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.View;

public class ThemeAttributes {
    // Resolves the given color attribute.
    public static int resolveColor(Context context, int attr, String componentName) {
        TypedValue typedValue = app.ThemeAttributes.resolveAttributeOrThrow(context, attr, componentName);
        if (typedValue.resourceId != 0) {
            return ContextCompat.getColor(context, typedValue.resourceId);
        }
        return typedValue.data;
    }

    public static int resolveColorFromView(View view, int attr) {
        Context context = view.getContext();
        // The view's canonical class name is passed as the component name.
        TypedValue typedValue = app.ThemeAttributes.resolveAttributeOrThrow(view.getContext(), attr, view.getClass().getCanonicalName());
        if (typedValue.resourceId != 0) {
            return ContextCompat.getColor(context, typedValue.resourceId);
        }
        return typedValue.data;
    }

    public static ColorStateList resolveColorStateList(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        ColorStateList colorStateList = null;
        // With resolveRefs set to true, references are followed to their final value. If the
        // attribute is missing, the method returns null.
        if (!context.getTheme().resolveAttribute(attr, typedValue, true)) {
            typedValue = null;
        }
        if (typedValue == null) {
            return null;
        }
        if (typedValue.resourceId != 0) {
            colorStateList = ContextCompat.getColorStateList(context, typedValue.resourceId);
        } else if (typedValue.data != 0) {
            colorStateList = ColorStateList.valueOf(typedValue.data);
        }
        return colorStateList;
    }

    public static int resolveColorOrDefault(Context context, int attr, int defaultColor) {
        TypedValue typedValue = new TypedValue();
        Integer color = null;
        if (!context.getTheme().resolveAttribute(attr, typedValue, true)) {
            typedValue = null;
        }
        if (typedValue != null) {
            // Unlike resolveColorStateList, data 0 here comes back as color 0, not as the default.
            Integer resolved = typedValue.resourceId != 0 ? Integer.valueOf(ContextCompat.getColor(context, typedValue.resourceId)) : Integer.valueOf(typedValue.data);
            color = resolved;
        }
        return color != null ? color.intValue() : defaultColor;
    }
}
