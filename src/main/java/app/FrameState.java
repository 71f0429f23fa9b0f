/*
 * Snapshot of one widget's layout bounds and transform attributes, in which an unset float is held
 * as NaN. The copy constructor takes the widget and bounds from another state and then calls
 * updateAttributes for the transform, alpha, visibility and custom attributes. append writes an
 * attribute only when it is set.
 */
package app;

import java.util.HashMap;

public class FrameState {
    private String name = null;
    public int bottom = 0;
    /**
     * NaN marks the attribute as unset, and append skips such values.
     */
    public float rotationZ = Float.NaN;
    public float scaleX = Float.NaN;
    public float translationY = Float.NaN;
    public float translationX = Float.NaN;
    public float interpolatedPos = Float.NaN;
    public Widget widget = null;
    public float alpha = Float.NaN;
    public int visibility = 0;
    public int left = 0;
    public int top = 0;
    /**
     * Keyed by attribute name. updateAttributes fills it with new CustomAttribute objects built
     * from the other state's entries.
     */
    public final HashMap<String, CustomAttribute> customAttributes = new HashMap<>();
    public int right = 0;
    public float rotationX = Float.NaN;
    public float pivotY = Float.NaN;
    public float rotationY = Float.NaN;
    public float pivotX = Float.NaN;
    public float translationZ = Float.NaN;
    public float scaleY = Float.NaN;

    public FrameState(Widget widget) {
        this.widget = widget;
    }

    public FrameState(FrameState other) {
        this.widget = other.widget;
        this.left = other.left;
        this.top = other.top;
        this.right = other.right;
        this.bottom = other.bottom;
        updateAttributes(other);
    }

    /**
     * Copies neither the widget, the bounds, name nor interpolatedPos. The other state's custom
     * attributes replace the current ones instead of merging with them.
     */
    public final void updateAttributes(FrameState other) {
        this.pivotX = other.pivotX;
        this.pivotY = other.pivotY;
        this.rotationX = other.rotationX;
        this.rotationY = other.rotationY;
        this.rotationZ = other.rotationZ;
        this.translationX = other.translationX;
        this.translationY = other.translationY;
        this.translationZ = other.translationZ;
        this.scaleX = other.scaleX;
        this.scaleY = other.scaleY;
        this.alpha = other.alpha;
        this.visibility = other.visibility;
        this.customAttributes.clear();
        if (other != null) {
            for (CustomAttribute attribute : other.customAttributes.values()) {
                this.customAttributes.put(attribute.name, new CustomAttribute(attribute));
            }
        }
    }

    public static void append(StringBuilder sb, String key, float value) {
        // Writes "key: value," and a newline. For example, key alpha with 0.5 gives "alpha: 0.5,"
        // while a NaN value writes nothing.
        if (!Float.isNaN(value)) {
            sb.append(key);
            sb.append(": ");
            sb.append(value);
            sb.append(",\n");
        }
    }

    public FrameState() {
    }
}
