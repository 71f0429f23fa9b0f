package o;

import android.text.InputFilter;
import android.widget.TextView;

public final class TextUtils {
    public static final void setUppercaseInput(TextView textView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textView, "");
        textView.setAllCaps(true);
        // 4097 = TYPE_CLASS_TEXT (1) | TYPE_TEXT_FLAG_CAP_CHARACTERS (4096).
        textView.setInputType(4097);
        // Replaces any filters set earlier.
        textView.setFilters(new InputFilter[]{new InputFilter.AllCaps(), CapsInputFilter.INSTANCE});
    }
}
