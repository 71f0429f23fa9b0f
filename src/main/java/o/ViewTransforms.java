/*
 * Static helpers over a TransitionViewImpl that is chosen once, at class load, by the device's API
 * level. Every helper delegates straight to that implementation. ALPHA_PROPERTY exposes the same
 * alpha access as an android.util.Property.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

class ViewTransforms {
    /**
     * Reads and writes go through getAlpha and setAlpha, so they use the same API-selected
     * implementation as the static helpers; IMPL is only needed once get or set is called.
     */
    static final Property<View, Float> ALPHA_PROPERTY = new Property<View, Float>(Float.class, "translationAlpha") {
        @Override
        public Float get(View view) {
            return ViewTransforms.getAlpha(view);
        }

        @Override
        public void set(View object, Float value) {
            ViewTransforms.setAlpha(object, value);
        }
    };

    static {
        // Created but never stored
        new Property<View, Rect>(Rect.class, "clipBounds") {
            @Override
            public Rect get(View object) {
                return object.getClipBounds();
            }

            @Override
            public void set(View object, Rect value) {
                object.setClipBounds(value);
            }
        };
    }

    /**
     * Assigned in the static block below, which tests from the newest level down, so the first
     * threshold met wins; for example, API 26 gets Api23Impl and API 21 gets BaseImpl.
     */
    private static TransitionViewImpl IMPL;
    static {
        if (Build.VERSION.SDK_INT >= 29) {
            IMPL = new Api29Impl();
        }
        else if (Build.VERSION.SDK_INT >= 23) {
            IMPL = new Api23Impl();
        }
        else if (Build.VERSION.SDK_INT >= 22) {
            IMPL = new Api22Impl();
        }
        else {
            IMPL = new BaseImpl();
        }
    }

    static void setAlpha(View view, float alpha) {
        IMPL.setAlpha(view, alpha);
    }

    static float getAlpha(View view) {
        return IMPL.getAlpha(view);
    }

    static void saveNonTransform(View view) {
        IMPL.saveNonTransform(view);
    }

    static void restoreNonTransform(View view) {
        IMPL.restoreNonTransform(view);
    }

    static void setLayerType(View view, int layerType) {
        IMPL.setLayerType(view, layerType);
    }

    static void transformMatrixToGlobal(View view, Matrix matrix) {
        IMPL.transformMatrixToGlobal(view, matrix);
    }

    static void transformMatrixToLocal(View view, Matrix matrix) {
        IMPL.transformMatrixToLocal(view, matrix);
    }

    static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        IMPL.setLeftTopRightBottom(view, left, top, right, bottom);
    }
}
