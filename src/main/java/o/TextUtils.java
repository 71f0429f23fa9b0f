/*
 * Forces a text view to upper case on display, through the keyboard's input type, and through
 * input filters.
 */
package o;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.TextView;

public final class TextUtils {
    public static final void setUppercaseInput(TextView textView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "");
        textView.setAllCaps(true);
        textView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        // setFilters replaces any filters set earlier; AllCaps runs first, then CapsInputFilter.
        textView.setFilters(new InputFilter[]{new InputFilter.AllCaps(), CapsInputFilter.INSTANCE});
    }
}
