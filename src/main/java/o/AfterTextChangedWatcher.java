/*
 * Wraps a Kotlin one-argument callback as an Android TextWatcher that passes the whole edited
 * text, as a String, to the callback after each change. The before and during hooks do nothing.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.text.Editable;
import android.text.TextWatcher;

public final class AfterTextChangedWatcher implements TextWatcher {
    private Function1<String, Unit> callback;

    AfterTextChangedWatcher(Function1<? super String, Unit> callback) {
        this.callback = (Function1<String, Unit>) callback;
    }

    public final void afterTextChanged(Editable editable) {
        // A null Editable is skipped, so the callback never receives null.
        if (editable != null) {
            this.callback.invoke(editable.toString());
        }
    }

    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
