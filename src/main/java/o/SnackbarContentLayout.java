/*
 * Drives the text-input mode of a time picker by binding an hour chip, a minute chip and, when the
 * model's extraCallback flag is 0, an AM/PM toggle to a shared SearchViewBehavior time model. Text
 * watchers write typed digits into the model. updateDisplay writes the model back into the fields
 * with the watchers detached, so the write does not loop back. The selection lives in
 * timeModel.onMinimized, with 10 for hour and 12 for minute, and SnackbarSnackbarLayout moves it
 * on keyboard input. onActivityLayout() shows the panel, onActivityResized() hides it, and
 * extraCallback() refreshes the text.
 */
package o;

import android.content.res.Resources;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.ChipTextInputComboView;
import com.google.android.material.timepicker.TimePickerView;

import it.prima.R;

import java.util.Locale;

class SnackbarContentLayout implements TimePickerView.ICustomTabsCallback, setLayoutParams {
    final ChipTextInputComboView hourChip;
    private final TextWatcher hourWatcher;
    final ChipTextInputComboView minuteChip;
    private final TextWatcher minuteWatcher;
    private MaterialButtonToggleGroup periodToggle;
    private final LinearLayout rootView;
    final SearchViewBehavior timeModel;
    private final EditText hourEditText;
    private final EditText minuteEditText;
    private final SnackbarSnackbarLayout controller;

    public SnackbarContentLayout(LinearLayout linearLayout, SearchViewBehavior timeModel) {
        // Attached to the minute text field below. Empty text stores 0; otherwise the parsed value
        // mod 60 goes into timeModel.onActivityResized, so "75" stores 15. Text that does not
        // parse as a number leaves the model unchanged.
        hourWatcher = new setIconEndPadding() {
            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if (TextUtils.isEmpty(editable)) {
                        SnackbarContentLayout.this.timeModel.onActivityResized = 0;
                    } else {
                        SnackbarContentLayout.this.timeModel.onActivityResized = Integer.parseInt(editable.toString()) % 60;
                    }
                } catch (NumberFormatException unused) {
                }
            }
        };
        // Attached to the hour text field below. Empty text passes 0 to
        // timeModel.onActivityLayout; otherwise the parsed number is passed with no range limit
        // applied here. Non-numeric text is ignored.
        minuteWatcher = new setIconEndPadding() {
            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    if (TextUtils.isEmpty(editable)) {
                        SnackbarContentLayout.this.timeModel.onActivityLayout(0);
                    } else {
                        SnackbarContentLayout.this.timeModel.onActivityLayout(Integer.parseInt(editable.toString()));
                    }
                } catch (NumberFormatException unused) {
                }
            }
        };
        rootView = linearLayout;
        this.timeModel = timeModel;
        Resources resources = linearLayout.getResources();
        minuteChip = (ChipTextInputComboView) linearLayout.findViewById(R.id.material_minute_text_input);
        hourChip = (ChipTextInputComboView) linearLayout.findViewById(R.id.material_hour_text_input);
        TextView textView = (TextView) minuteChip.findViewById(R.id.material_label);
        TextView textView2 = (TextView) hourChip.findViewById(R.id.material_label);
        textView.setText(resources.getString(R.string.material_timepicker_minute));
        textView2.setText(resources.getString(R.string.material_timepicker_hour));
        // The selection_type tags, 12 for minute and 10 for hour, are what the shared click
        // listener reads and what onActivityResized(int) compares against. They are also the
        // values stored in timeModel.onMinimized.
        minuteChip.setTag(R.id.selection_type, 12);
        hourChip.setTag(R.id.selection_type, 10);
        // Only a model whose extraCallback flag is 0 gets the toggle. In every other case
        // periodToggle stays null, and updatePeriodToggle returns without doing anything.
        if (timeModel.extraCallback == 0) {
            MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) linearLayout.findViewById(R.id.material_clock_period_toggle);
            this.periodToggle = materialButtonToggleGroup;
            BaseTransientBottomBarBehavior behavior = new BaseTransientBottomBarBehavior(this);
            materialButtonToggleGroup.extraCallback.add(behavior);
            this.periodToggle.setVisibility(0);
            updatePeriodToggle();
        }
        // Both chips share this listener. It reads the clicked chip's selection tag and selects
        // that field.
        View.OnClickListener chipClickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                onActivityResized(((Integer) view.getTag(R.id.selection_type)).intValue());
            }
        };
        hourChip.setOnClickListener(chipClickListener);
        minuteChip.setOnClickListener(chipClickListener);
        hourChip.avs_(timeModel.ICustomTabsCallback);
        minuteChip.avs_(timeModel.extraCallbackWithResult);
        // The inner EditTexts are cached so updateDisplay can detach and reattach the watchers.
        this.hourEditText = hourChip.extraCallbackWithResult.onMessageChannelReady;
        this.minuteEditText = minuteChip.extraCallbackWithResult.onMessageChannelReady;
        this.controller = new SnackbarSnackbarLayout(hourChip, minuteChip, timeModel);
        hourChip.setChipDelegate(new HourChipDelegate(this, linearLayout.getContext(), R.string.material_hour_selection, timeModel));
        minuteChip.setChipDelegate(new MinuteChipDelegate(this, linearLayout.getContext(), R.string.material_minute_selection, timeModel));
        // The watchers are added before the first updateDisplay, which removes and re-adds them,
        // so each field ends with one watcher.
        hourEditText.addTextChangedListener(minuteWatcher);
        minuteEditText.addTextChangedListener(hourWatcher);
        updateDisplay(timeModel);
        SnackbarSnackbarLayout snackbarSnackbarLayout = controller;
        TextInputLayout textInputLayout = snackbarSnackbarLayout.hourChip.extraCallbackWithResult;
        TextInputLayout textInputLayout2 = snackbarSnackbarLayout.minuteChip.extraCallbackWithResult;
        EditText editText = textInputLayout.onMessageChannelReady;
        EditText editText2 = textInputLayout2.onMessageChannelReady;
        // The hour field gets IME action Next and the minute field gets Done, both with the
        // no-extract-UI flag. Only the hour field handles editor actions, which makes Next move to
        // minutes; both fields share the key listener.
        editText.setImeOptions(268435461);
        editText2.setImeOptions(268435462);
        editText.setOnEditorActionListener(snackbarSnackbarLayout);
        editText.setOnKeyListener(snackbarSnackbarLayout);
        editText2.setOnKeyListener(snackbarSnackbarLayout);
    }

    /**
     * Formats both values as two digits in the resources' locale, so minute 5 and hour 9 show as
     * "05" and "09". The watchers are detached first so that setText does not push the formatted
     * text back into the model.
     */
    private void updateDisplay(SearchViewBehavior timeModel) {
        hourEditText.removeTextChangedListener(minuteWatcher);
        minuteEditText.removeTextChangedListener(hourWatcher);
        Locale locale = rootView.getResources().getConfiguration().locale;
        String format = String.format(locale, "%02d", Integer.valueOf(timeModel.onActivityResized));
        String format2 = String.format(locale, "%02d", Integer.valueOf(timeModel.onActivityResized()));
        minuteChip.setText(format);
        hourChip.setText(format2);
        hourEditText.addTextChangedListener(minuteWatcher);
        minuteEditText.addTextChangedListener(hourWatcher);
        updatePeriodToggle();
    }

    /**
     * Checks the AM button when timeModel.onNavigationEvent is 0 and the PM button for any other
     * value.
     */
    private void updatePeriodToggle() {
        MaterialButtonToggleGroup materialButtonToggleGroup = periodToggle;
        if (materialButtonToggleGroup == null) {
            return;
        }
        materialButtonToggleGroup.onActivityLayout(timeModel.onNavigationEvent == 0 ? R.id.material_clock_period_am_button : R.id.material_clock_period_pm_button, true);
    }

    /**
     * Records the selection in the model and checks only the matching chip. A value other than 10
     * or 12 unchecks both chips.
     */
    @Override
    public final void onActivityResized(int i) {
        timeModel.onMinimized = i;
        minuteChip.setChecked(i == 12);
        hourChip.setChecked(i == 10);
        updatePeriodToggle();
    }

    @Override
    public final void onActivityLayout() {
        // 0 is View.VISIBLE. Reapplying the stored selection re-checks the right chip after the
        // panel was hidden.
        rootView.setVisibility(0);
        onActivityResized(timeModel.onMinimized);
    }

    @Override
    public final void onActivityResized() {
        // Before the panel is set to View.GONE (8), any focused child is passed to
        // setHideMotionSpecResource.onActivityLayout with false.
        View focusedChild = rootView.getFocusedChild();
        if (focusedChild != null) {
            setHideMotionSpecResource.onActivityLayout(focusedChild, false);
        }
        rootView.setVisibility(8);
    }

    @Override
    public final void extraCallback() {
        updateDisplay(timeModel);
    }

    /**
     * Sets the chips' checked state from the model without writing to the model, unlike
     * onActivityResized(int).
     */
    public final void updateChecked() {
        minuteChip.setChecked(timeModel.onMinimized == 12);
        hourChip.setChecked(timeModel.onMinimized == 10);
    }
}
