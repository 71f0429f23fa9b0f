package o;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Each callback only rejects null text; text changes are otherwise ignored.
 */
public class LoggingTextWatcher implements TextWatcher {
    @Override
    public void afterTextChanged(Editable editable) {
        ArgumentChecks.checkNotNull(editable, "");
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        ArgumentChecks.checkNotNull(charSequence, "");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        ArgumentChecks.checkNotNull(charSequence, "");
    }
}
