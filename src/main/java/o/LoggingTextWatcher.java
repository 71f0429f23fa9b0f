/*
 * Implements TextWatcher with callbacks that only check that the text argument is non-null and
 * otherwise do nothing; the position and count arguments are ignored.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;

public class LoggingTextWatcher implements TextWatcher {
    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNull(editable, "");
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNull(charSequence, "");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNull(charSequence, "");
    }
}
