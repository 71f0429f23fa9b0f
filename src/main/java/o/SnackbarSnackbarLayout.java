/*
 * Keyboard navigation between the hour and minute fields of the text time input. It keeps the
 * model's selection (10 for hour, 12 for minute) and the checked state of the two chips in step
 * when the user presses Next, types digits or deletes.
 */
package o;

import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.timepicker.ChipTextInputComboView;

class SnackbarSnackbarLayout implements TextView.OnEditorActionListener, View.OnKeyListener {
    final ChipTextInputComboView hourChip;
    final ChipTextInputComboView minuteChip;
    private final SearchViewBehavior timeModel;
    private boolean handlingKey = false;

    SnackbarSnackbarLayout(ChipTextInputComboView hourChip, ChipTextInputComboView minuteChip,
                           SearchViewBehavior timeModel) {
        this.hourChip = hourChip;
        this.minuteChip = minuteChip;
        this.timeModel = timeModel;
    }

    private void setSelection(int i) {
        minuteChip.setChecked(i == 12);
        hourChip.setChecked(i == 10);
        timeModel.onMinimized = i;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean z = false;
        // 5 is EditorInfo.IME_ACTION_NEXT. Only that action is consumed, and it moves the
        // selection to minutes.
        if (actionId == 5) {
            z = true;
        }
        if (z) {
            setSelection(12);
        }
        return z;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        // A call that arrives while a key is still being handled returns false and is left
        // unhandled.
        if (handlingKey) {
            return false;
        }
        handlingKey = true;
        EditText editText = (EditText) view;
        boolean z = false;
        if (timeModel.onMinimized == 12) {
            // In the minute field, Delete (67) pressed down on empty text jumps back to the hour
            // field. Otherwise, with the cursor at the start of a full two-character field, the
            // text is cleared so that new typing replaces it.
            if (keyCode == 67 && keyEvent.getAction() == 0 && TextUtils.isEmpty(editText.getText())) {
                setSelection(10);
                z = true;
            } else if (editText.getSelectionStart() == 0 && editText.length() == 2) {
                editText.getText().clear();
            }
        } else {
            Editable text = editText.getText();
            if (text != null) {
                // In the hour field, releasing a digit key (7 to 16, KEYCODE_0 to KEYCODE_9) with
                // the cursor after two characters moves to minutes. Typing "1" then "0" advances
                // on the second key-up.
                if (keyCode >= 7 && keyCode <= 16 && keyEvent.getAction() == 1 && editText.getSelectionStart() == 2 && text.length() == 2) {
                    setSelection(12);
                    z = true;
                } else if (editText.getSelectionStart() == 0 && editText.length() == 2) {
                    editText.getText().clear();
                }
            }
        }
        handlingKey = false;
        return z;
    }
}
