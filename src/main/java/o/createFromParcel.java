/*
 * Wraps a TextView together with a setUseCaches helper built from the same view. It forwards the
 * enabled flag, the all-caps flag, input filters and the transformation method to the helper's
 * extraCallbackWithResult member. applyAttributes reads the enabled flag from XML styled
 * attributes and then applies it.
 */
package o;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.widget.TextView;

public class createFromParcel {
    private final setUseCaches helper;
    private final TextView textView;

    public createFromParcel(TextView textView) {
        this.textView = textView;
        this.helper = new setUseCaches(textView);
    }

    public void applyAttributes(AttributeSet attributeSet, int defStyleAttr) {
        boolean enabled;
        // The styled attributes are read with defStyleAttr and no default style resource. The
        // finally block recycles the array even if reading throws.
        TypedArray attributes = this.textView.getContext().obtainStyledAttributes(attributeSet, ICustomTabsServiceStubProxy.extraCallback.IPostMessageService_Parcel, defStyleAttr, 0);
        try {
            int index = ICustomTabsServiceStubProxy.extraCallback.ITrustedWebActivityServiceDefault;
            // When the attribute is absent, enabled falls back to true.
            if (attributes.hasValue(ICustomTabsServiceStubProxy.extraCallback.ITrustedWebActivityServiceDefault)) {
                enabled = attributes.getBoolean(index, true);
            } else {
                enabled = true;
            }
        } finally {
            attributes.recycle();
        }
        // The flag is applied only after the array has been recycled, using the local copy.
        onActivityLayout(enabled);
    }

    public void onActivityLayout(boolean enabled) {
        this.helper.extraCallbackWithResult.extraCallbackWithResult(enabled);
    }

    public boolean ICustomTabsCallback() {
        return this.helper.extraCallbackWithResult.ICustomTabsCallback();
    }

    public InputFilter[] applyFilters(InputFilter[] filters) {
        return this.helper.extraCallbackWithResult.Ob_(filters);
    }

    public void onActivityResized(boolean allCaps) {
        this.helper.extraCallbackWithResult.ICustomTabsCallback(allCaps);
    }

    public TransformationMethod applyTransformationMethod(TransformationMethod transformationMethod) {
        return this.helper.extraCallbackWithResult.Oc_(transformationMethod);
    }
}
