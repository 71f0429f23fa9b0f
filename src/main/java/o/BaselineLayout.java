/*
 * Describes a shape as twelve parts, a treatment and a size for each of the four corners plus four
 * edges, and builds it from theme attributes. builderFromAttributes reads two style resource ids
 * and hands them to resolve, which layers them into a themed context, reads corner families and
 * sizes with per-corner fallbacks, and fills a Builder. BaselineLayout(Builder, byte) and
 * Builder(BaselineLayout) copy all twelve fields by reference in each direction. A layout can
 * therefore be turned into a builder, changed and rebuilt, and both sides share the same part
 * objects until a field is replaced.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public class BaselineLayout {
    /**
     * Shared setShadowPaddingEnabled of 0.5f, the same type and value cornerFromTypedArray builds
     * from a 50% fraction attribute.
     */
    public static final setCompatPressedTranslationZResource HALF_SIZE = new setShadowPaddingEnabled(0.5f);
    public setCompatHoveredFocusedTranslationZResource bottomLeftCorner;
    public setCompatPressedTranslationZResource bottomLeftSize;
    public setCompatHoveredFocusedTranslationZResource bottomRightCorner;
    public setCompatPressedTranslationZResource bottomRightSize;
    /**
     * Edge fields are package-private while corner fields are public, and isCircle accepts an edge
     * only if it is exactly a setExpandedComponentIdHint.
     */
    setExpandedComponentIdHint bottomEdge;
    setExpandedComponentIdHint leftEdge;
    setExpandedComponentIdHint rightEdge;
    public setExpandedComponentIdHint topEdge;
    public setCompatHoveredFocusedTranslationZResource topLeftCorner;
    public setCompatPressedTranslationZResource topLeftSize;
    public setCompatHoveredFocusedTranslationZResource topRightCorner;
    public setCompatPressedTranslationZResource topRightSize;

    /**
     * Reads only indexes 0 and 1 of ATTRS_FROM_ATTRIBUTES, as resource ids that are 0 when absent.
     * defStyleAttr and defStyleRes take part only in this first lookup, and resolve does the rest.
     */
    public static Builder builderFromAttributes(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, setCompatPressedTranslationZResource defaultCornerSize) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, ShapeStyleable.ShapeAppearance.ATTRS_FROM_ATTRIBUTES, defStyleAttr, defStyleRes);
        int themeResId = obtainStyledAttributes.getResourceId(0, 0);
        int overlayResId = obtainStyledAttributes.getResourceId(1, 0);
        // Recycled before resolve because only the two ints are needed and a recycled TypedArray
        // must not be read again.
        obtainStyledAttributes.recycle();
        return resolve(context, themeResId, overlayResId, defaultCornerSize);
    }

    public static Builder resolve(Context context, int themeResId, int overlayResId, setCompatPressedTranslationZResource defaultCornerSize) {
        // The overlay wrapper wraps the first one, so a non-zero overlayResId is applied on top of
        // themeResId and wins for attributes both set. An overlayResId of 0 skips the second
        // wrapper.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, themeResId);
        if (overlayResId != 0) {
            contextThemeWrapper = new ContextThemeWrapper(contextThemeWrapper, overlayResId);
        }
        TypedArray obtainStyledAttributes = contextThemeWrapper.obtainStyledAttributes(ShapeStyleable.ShapeAppearance.ATTRS_STYLE);
        try {
            // Each corner family falls back to the shared one at index 0, itself 0 when absent.
            // For example, with index 0 set to 1 and only index 3 set to 0, the top-left corner
            // gets 0 and the other three get 1.
            int cornerFamily = obtainStyledAttributes.getInt(0, 0);
            int topLeftFamily = obtainStyledAttributes.getInt(3, cornerFamily);
            int topRightFamily = obtainStyledAttributes.getInt(4, cornerFamily);
            int bottomLeftFamily = obtainStyledAttributes.getInt(2, cornerFamily);
            int bottomRightFamily = obtainStyledAttributes.getInt(1, cornerFamily);
            // Sizes use the same two-level fallback: index 5 falls back to defaultCornerSize, and
            // each corner index falls back to that result, so with no size attributes every corner
            // gets defaultCornerSize.
            setCompatPressedTranslationZResource cornerSize = cornerFromTypedArray(obtainStyledAttributes, 5, defaultCornerSize);
            setCompatPressedTranslationZResource topLeftCornerSize = cornerFromTypedArray(obtainStyledAttributes, 8, cornerSize);
            setCompatPressedTranslationZResource topRightCornerSize = cornerFromTypedArray(obtainStyledAttributes, 9, cornerSize);
            setCompatPressedTranslationZResource bottomLeftCornerSize = cornerFromTypedArray(obtainStyledAttributes, 7, cornerSize);
            setCompatPressedTranslationZResource bottomRightCornerSize = cornerFromTypedArray(obtainStyledAttributes, 6, cornerSize);
            Builder builder = new Builder();
            // each corner takes the size of its treatment first, then the explicit size replaces it
            float topLeftValue = Builder.sizeOf(builder.topLeftCorner = setCustomSize.extraCallback(topLeftFamily));
            // sizeOf gives -1.0f for any treatment that is neither setTranslationY nor
            // setCompatPressedTranslationZ, so only those two types set a size here. The
            // assignment inside the call stores the treatment before its size is read, and the
            // three corners below repeat this pattern.
            if (topLeftValue != -1.0f) {
                builder.topLeftSize = new setCompatHoveredFocusedTranslationZ(topLeftValue);
            }
            builder.topLeftSize = topLeftCornerSize;
            float topRightValue = Builder.sizeOf(builder.topRightCorner = setCustomSize.extraCallback(topRightFamily));
            if (topRightValue != -1.0f) {
                builder.topRightSize = new setCompatHoveredFocusedTranslationZ(topRightValue);
            }
            builder.topRightSize = topRightCornerSize;
            float bottomLeftValue = Builder.sizeOf(builder.bottomLeftCorner = setCustomSize.extraCallback(bottomLeftFamily));
            if (bottomLeftValue != -1.0f) {
                builder.bottomLeftSize = new setCompatHoveredFocusedTranslationZ(bottomLeftValue);
            }
            builder.bottomLeftSize = bottomLeftCornerSize;
            float bottomRightValue = Builder.sizeOf(builder.bottomRightCorner = setCustomSize.extraCallback(bottomRightFamily));
            if (bottomRightValue != -1.0f) {
                builder.bottomRightSize = new setCompatHoveredFocusedTranslationZ(bottomRightValue);
            }
            builder.bottomRightSize = bottomRightCornerSize;
            return builder;
        } finally {
            // Runs on every exit, including when extraCallback or cornerFromTypedArray throws; the
            // returned builder keeps no reference to the TypedArray.
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * 5 and 6 are TypedValue.TYPE_DIMENSION and TYPE_FRACTION. A dimension of 8dp at density 2.0
     * becomes a setCompatHoveredFocusedTranslationZ of 16 pixels, and a fraction of 50% becomes a
     * setShadowPaddingEnabled of 0.5, since both bases given to getFraction are 1. A missing
     * attribute or any other type returns defaultValue.
     */
    private static setCompatPressedTranslationZResource cornerFromTypedArray(TypedArray typedArray, int index, setCompatPressedTranslationZResource defaultValue) {
        TypedValue peekValue = typedArray.peekValue(index);
        if (peekValue == null) {
            return defaultValue;
        }
        int type = peekValue.type;
        if (type == 5) {
            return new setCompatHoveredFocusedTranslationZ((float) TypedValue.complexToDimensionPixelSize(peekValue.data, typedArray.getResources().getDisplayMetrics()));
        }
        return type == 6 ? new setShadowPaddingEnabled(peekValue.getFraction(1.0f, 1.0f)) : defaultValue;
    }

    /**
     * Same defaults as Builder(), with a new instance for each field.
     */
    public BaselineLayout() {
        this.topLeftCorner = new setTranslationY();
        this.topRightCorner = new setTranslationY();
        this.bottomLeftCorner = new setTranslationY();
        this.bottomRightCorner = new setTranslationY();
        this.topLeftSize = new setCompatHoveredFocusedTranslationZ(0.0f);
        this.topRightSize = new setCompatHoveredFocusedTranslationZ(0.0f);
        this.bottomLeftSize = new setCompatHoveredFocusedTranslationZ(0.0f);
        this.bottomRightSize = new setCompatHoveredFocusedTranslationZ(0.0f);
        this.topEdge = new setExpandedComponentIdHint();
        this.rightEdge = new setExpandedComponentIdHint();
        this.bottomEdge = new setExpandedComponentIdHint();
        this.leftEdge = new setExpandedComponentIdHint();
    }

    /**
     * The byte argument is ignored; this public overload only forwards to the private copying
     * constructor.
     */
    public BaselineLayout(Builder builder, byte marker) {
        this(builder);
    }

    /**
     * Copies references, not objects, so reassigning a builder field later leaves this layout
     * unchanged, but the part objects themselves are shared.
     */
    private BaselineLayout(Builder builder) {
        this.topLeftCorner = builder.topLeftCorner;
        this.topRightCorner = builder.topRightCorner;
        this.bottomLeftCorner = builder.bottomLeftCorner;
        this.bottomRightCorner = builder.bottomRightCorner;
        this.topLeftSize = builder.topLeftSize;
        this.topRightSize = builder.topRightSize;
        this.bottomLeftSize = builder.bottomLeftSize;
        this.bottomRightSize = builder.bottomRightSize;
        this.topEdge = builder.topEdge;
        this.rightEdge = builder.rightEdge;
        this.bottomEdge = builder.bottomEdge;
        this.leftEdge = builder.leftEdge;
    }

    /**
     * Mutable counterpart of BaselineLayout with the same twelve fields; resolve fills it and
     * BaselineLayout(Builder, byte) turns it into a layout.
     */
    public static final class Builder {
        public setCompatHoveredFocusedTranslationZResource bottomLeftCorner;
        public setCompatPressedTranslationZResource bottomLeftSize;
        public setCompatHoveredFocusedTranslationZResource bottomRightCorner;
        public setCompatPressedTranslationZResource bottomRightSize;
        setExpandedComponentIdHint bottomEdge;
        setExpandedComponentIdHint leftEdge;
        setExpandedComponentIdHint rightEdge;
        public setExpandedComponentIdHint topEdge;
        public setCompatHoveredFocusedTranslationZResource topLeftCorner;
        public setCompatPressedTranslationZResource topLeftSize;
        public setCompatHoveredFocusedTranslationZResource topRightCorner;
        public setCompatPressedTranslationZResource topRightSize;

        public Builder() {
            this.topLeftCorner = new setTranslationY();
            this.topRightCorner = new setTranslationY();
            this.bottomLeftCorner = new setTranslationY();
            this.bottomRightCorner = new setTranslationY();
            this.topLeftSize = new setCompatHoveredFocusedTranslationZ(0.0f);
            this.topRightSize = new setCompatHoveredFocusedTranslationZ(0.0f);
            this.bottomLeftSize = new setCompatHoveredFocusedTranslationZ(0.0f);
            this.bottomRightSize = new setCompatHoveredFocusedTranslationZ(0.0f);
            this.topEdge = new setExpandedComponentIdHint();
            this.rightEdge = new setExpandedComponentIdHint();
            this.bottomEdge = new setExpandedComponentIdHint();
            this.leftEdge = new setExpandedComponentIdHint();
        }

        /**
         * Every default set first is overwritten from baselineLayout, so the builder ends up
         * holding that layout's own part objects.
         */
        public Builder(BaselineLayout baselineLayout) {
            this.topLeftCorner = new setTranslationY();
            this.topRightCorner = new setTranslationY();
            this.bottomLeftCorner = new setTranslationY();
            this.bottomRightCorner = new setTranslationY();
            this.topLeftSize = new setCompatHoveredFocusedTranslationZ(0.0f);
            this.topRightSize = new setCompatHoveredFocusedTranslationZ(0.0f);
            this.bottomLeftSize = new setCompatHoveredFocusedTranslationZ(0.0f);
            this.bottomRightSize = new setCompatHoveredFocusedTranslationZ(0.0f);
            this.topEdge = new setExpandedComponentIdHint();
            this.rightEdge = new setExpandedComponentIdHint();
            this.bottomEdge = new setExpandedComponentIdHint();
            this.leftEdge = new setExpandedComponentIdHint();
            this.topLeftCorner = baselineLayout.topLeftCorner;
            this.topRightCorner = baselineLayout.topRightCorner;
            this.bottomLeftCorner = baselineLayout.bottomLeftCorner;
            this.bottomRightCorner = baselineLayout.bottomRightCorner;
            this.topLeftSize = baselineLayout.topLeftSize;
            this.topRightSize = baselineLayout.topRightSize;
            this.bottomLeftSize = baselineLayout.bottomLeftSize;
            this.bottomRightSize = baselineLayout.bottomRightSize;
            this.topEdge = baselineLayout.topEdge;
            this.rightEdge = baselineLayout.rightEdge;
            this.bottomEdge = baselineLayout.bottomEdge;
            this.leftEdge = baselineLayout.leftEdge;
        }

        /**
         * Reads onActivityResized from the two treatment types that carry it. Anything else, null
         * included since it fails both instanceof checks, gives -1.0f, which resolve treats as no
         * size.
         */
        public static float sizeOf(setCompatHoveredFocusedTranslationZResource cornerTreatment) {
            if (cornerTreatment instanceof setTranslationY) {
                return ((setTranslationY) cornerTreatment).onActivityResized;
            }
            if (cornerTreatment instanceof setCompatPressedTranslationZ) {
                return ((setCompatPressedTranslationZ) cornerTreatment).onActivityResized;
            }
            return -1.0f;
        }
    }

    // true when all edges are default ones, all corner sizes are equal and all corners are rounded
    public final boolean isCircle(RectF rectF) {
        // Edges are matched with getClass().equals, so a subclass of setExpandedComponentIdHint
        // makes this false, whereas the corner check uses instanceof and accepts subclasses of
        // setTranslationY.
        boolean defaultEdges = this.leftEdge.getClass().equals(setExpandedComponentIdHint.class) && this.rightEdge.getClass().equals(setExpandedComponentIdHint.class) && this.topEdge.getClass().equals(setExpandedComponentIdHint.class) && this.bottomEdge.getClass().equals(setExpandedComponentIdHint.class);
        float size = this.topLeftSize.atA_(rectF);
        // All four sizes are evaluated by atA_ against the same rectF and compared with exact
        // float equality, so 10.0f against 10.000001f counts as different.
        boolean sameSizes = this.topRightSize.atA_(rectF) == size && this.bottomRightSize.atA_(rectF) == size && this.bottomLeftSize.atA_(rectF) == size;
        boolean roundedCorners = this.topRightCorner instanceof setTranslationY && this.topLeftCorner instanceof setTranslationY && this.bottomLeftCorner instanceof setTranslationY && this.bottomRightCorner instanceof setTranslationY;
        return defaultEdges && sameSizes && roundedCorners;
    }

    /**
     * Single-method interface mapping one setCompatPressedTranslationZResource to another.
     */
    public interface CornerSizeOperator {
        setCompatPressedTranslationZResource apply(setCompatPressedTranslationZResource cornerSize);
    }
}
