/*
 * Length counter for text input fields that counts a null Editable as zero characters.
 */
package o;

import android.text.Editable;

public final class EditableLengthCounter implements com.google.android.material.textfield.TextInputLayout.LengthCounter {
    @Override
    public final int countLength(Editable editable) {
        if (editable != null) {
            return editable.length();
        }
        return 0;
    }
}
