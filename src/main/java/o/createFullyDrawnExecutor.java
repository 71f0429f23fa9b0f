/*
 * Static helpers that read colors from a context's theme through single-attribute styled arrays.
 * ICustomTabsCallback reads a plain color and resolveColorStateList reads a state list; both
 * recycle the array in finally. onActivityLayout derives a disabled color from them, and
 * extraCallback logs when a view's theme lacks a required attribute.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public class createFullyDrawnExecutor {
    /**
     * Each thread keeps its own cached TypedValue here, reused by onActivityLayout instead of
     * allocating one per call.
     */
    private static final ThreadLocal<TypedValue> onMessageChannelReady = new ThreadLocal();
    static final int[] STATE_CHECKED = new int[]{16842912};
    static final int[] STATE_DISABLED = new int[]{-16842910};
    static final int[] STATE_FOCUSED = new int[]{16842908};
    static final int[] STATE_PRESSED = new int[]{16842919};
    static final int[] ICustomTabsCallback = new int[0];
    private static final int[] tempAttrs = new int[1];

    /**
     * Returns 0 when the attribute has no color value, since 0 is the default passed to getColor.
     */
    public static int ICustomTabsCallback(Context context, int i) {
        int[] attrs = tempAttrs;
        attrs[0] = i;
        getOnBackPressedDispatcherannotations onBackPressedDispatcherannotations = new getOnBackPressedDispatcherannotations(context, context.obtainStyledAttributes(null, attrs));
        try {
            int color = onBackPressedDispatcherannotations.ICustomTabsCallback.getColor(0, 0);
            return color;
        } finally {
            onBackPressedDispatcherannotations.ICustomTabsCallback.recycle();
        }
    }

    public static ColorStateList resolveColorStateList(Context context, int i) {
        int[] attrs = tempAttrs;
        attrs[0] = i;
        getOnBackPressedDispatcherannotations onBackPressedDispatcherannotations = new getOnBackPressedDispatcherannotations(context, context.obtainStyledAttributes(null, attrs));
        try {
            ColorStateList colorStateListOrResource = onBackPressedDispatcherannotations.getColorStateListOrResource(0);
            return colorStateListOrResource;
        } finally {
            onBackPressedDispatcherannotations.ICustomTabsCallback.recycle();
        }
    }

    /**
     * A stateful list answers directly with its color for STATE_DISABLED, falling back to its
     * default color. Otherwise the plain color's alpha is scaled by a float theme attribute and
     * rounded. For example, alpha 255 with factor 0.5 gives round(127.5) = 128.
     */
    public static int onActivityLayout(Context context, int i) {
        ColorStateList resolveColorStateList = resolveColorStateList(context, i);
        if (resolveColorStateList != null && resolveColorStateList.isStateful()) {
            return resolveColorStateList.getColorForState(STATE_DISABLED, resolveColorStateList.getDefaultColor());
        }
        TypedValue typedValue = (TypedValue) onMessageChannelReady.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            onMessageChannelReady.set(typedValue);
        }
        // The attribute id is fixed and resolved with reference following on; its float value is
        // the alpha factor.
        context.getTheme().resolveAttribute(16842803, typedValue, true);
        float f = typedValue.getFloat();
        int baseColor = ICustomTabsCallback(context, i);
        return ErrorAnalysisnewNetworkMetric2.onActivityLayout(baseColor, Math.round(((float) Color.alpha(baseColor)) * f));
    }

    /**
     * Only logs an error naming the view's class when the theme lacks the attribute; it neither
     * throws nor changes the view.
     */
    public static void extraCallback(View view, Context context) {
        TypedArray array = context.obtainStyledAttributes(ICustomTabsServiceStubProxy.extraCallback.cancelAll);
        try {
            if (!array.hasValue(ICustomTabsServiceStubProxy.extraCallback.INotificationSideChannelStubProxy)) {
                StringBuilder stringBuilder = new StringBuilder("View ");
                stringBuilder.append(view.getClass());
                stringBuilder.append(" is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
                Log.e("ThemeUtils", stringBuilder.toString());
            }
        } finally {
            array.recycle();
        }
    }
}
