/*
 * Dialog fragment for picking a time that switches between a clock presenter and a text-input
 * presenter sharing one time model. onCreateDialog themes the window, and onCreate restores the
 * title, button texts, input mode, theme and model from saved state or arguments. onCreateView
 * wires the buttons and calls updateModeButton, which activates the presenter for inputMode and
 * sets the mode button's icon. Listener sets are notified on confirm, cancel button, cancellation
 * and dismissal, and onDestroyView drops the presenters and detaches from the picker view.
 */
package app;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class TimePickerDialogFragment extends BaseDialogFragment
        implements com.google.android.material.timepicker.TimePickerView.onActivityResized {
    /**
     * Run in insertion order when the confirm button is clicked, before the dialog is dismissed;
     * adding the same listener twice has no effect.
     */
    final Set<View.OnClickListener> positiveListeners;
    final Set<View.OnClickListener> negativeListeners;
    private final Set<DialogInterface.OnCancelListener> cancelListeners;
    private final Set<DialogInterface.OnDismissListener> dismissListeners;
    private int titleResId;
    private CharSequence titleText;
    private int positiveButtonResId;
    private CharSequence positiveButtonText;
    private int negativeButtonResId;
    private CharSequence negativeButtonText;
    private int clockIconResId;
    private int textInputIconResId;
    /**
     * 0 selects the clock presenter and 1 the text-input presenter; updateModeButton throws for
     * any other value.
     */
    int inputMode;
    /**
     * When 0, onCreateDialog resolves the theme from the materialTimePickerTheme attribute
     * instead.
     */
    private int overrideThemeResId;
    private com.google.android.material.timepicker.TimePickerView timePickerView;
    private ViewStub textInputStub;
    com.google.android.material.button.MaterialButton modeButton;
    /**
     * Both presenters are created lazily by updateModeButton and kept for reuse until
     * onDestroyView clears them.
     */
    private ClockPresenter clockPresenter;
    private SnackbarContentLayout textInputPresenter;
    /**
     * This is the presenter currently shown, and it is deactivated before another takes its place.
     */
    InputPresenter activePresenter;
    private SearchViewBehavior timeModel;
    private  Button cancelButton;

    /**
     * A resource id of 0 means none; texts and the model stay null until onCreate reads a bundle.
     */
    public TimePickerDialogFragment() {
        super();
        this.positiveListeners = new LinkedHashSet<>();
        this.negativeListeners = new LinkedHashSet<>();
        this.cancelListeners = new LinkedHashSet<>();
        this.dismissListeners = new LinkedHashSet<>();
        this.titleResId = 0;
        this.positiveButtonResId = 0;
        this.negativeButtonResId = 0;
        this.inputMode = 0;
        this.overrideThemeResId = 0;
    }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = this.requireContext();
        // An override theme wins. Otherwise the theme attribute is resolved, and 0 is used when it
        // cannot be, which leaves Dialog its default theme.
        int i = this.overrideThemeResId;
        if (i == 0) {
            TypedValue value = new TypedValue();
            if (!this.requireContext().getTheme().resolveAttribute(it.prima.R.attr.materialTimePickerTheme, value, true)) {
                value = null;
            }
            i = value == null ? 0 : value.data;
        }
        Dialog dialog = new Dialog(context, i);
        Context dialogContext = dialog.getContext();
        int[] attrs = Styleables.TimePicker.attributes;
        BackgroundDrawable materialShapeDrawable = new BackgroundDrawable(dialogContext, null,
                it.prima.R.attr.materialTimePickerStyle, it.prima.R.style.Widget_MaterialComponents_TimePicker);
        TypedArray attributes = dialogContext.obtainStyledAttributes(null, attrs,
                it.prima.R.attr.materialTimePickerStyle, it.prima.R.style.Widget_MaterialComponents_TimePicker);
        // Attribute indices 1 and 2 hold the icons the mode button shows and index 0 holds the
        // background fill color; each defaults to 0.
        this.clockIconResId = attributes.getResourceId(1, 0);
        this.textInputIconResId = attributes.getResourceId(2, 0);
        int color = attributes.getColor(0, 0);
        // Recycled only after every value has been read from it.
        attributes.recycle();
        materialShapeDrawable.applyTheme(dialogContext);
        ColorStateList colorStateList = ColorStateList.valueOf(color);
        // The fill is replaced and the drawable's state refreshed only when the color list object
        // differs.
        if (materialShapeDrawable.state.fillColor != colorStateList) {
            materialShapeDrawable.state.fillColor = colorStateList;
            materialShapeDrawable.onStateChange(materialShapeDrawable.getState());
        }
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(materialShapeDrawable);
        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before content is added;
        // -2 in both dimensions is WRAP_CONTENT.
        window.requestFeature(1);
        window.setLayout(-2, -2);
        // Elevation is copied from the decor view once the background is in place.
        materialShapeDrawable.setElevation(ViewHelper.getElevation(window.getDecorView()));
        return dialog;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no saved state the fragment arguments are read instead, so the same keys serve both
        // for configuration and for restore. With neither, every field keeps its constructor
        // default and timeModel stays null.
        if (savedInstanceState == null) {
            savedInstanceState = this.getArguments();
        }
        if (savedInstanceState != null) {
            SearchViewBehavior model = (SearchViewBehavior)savedInstanceState.getParcelable("TIME_PICKER_TIME_MODEL");
            if (model == null) {
                model = new SearchViewBehavior();
            }
            this.timeModel = model;
            SearchViewBehavior savedModel = this.timeModel;
            // The input mode defaults to 1 when the model's mode is 1, and to 0 otherwise.
            this.inputMode = savedInstanceState.getInt("TIME_PICKER_INPUT_MODE", savedModel.mode != 1 ? 0 : 1);
            this.titleResId = savedInstanceState.getInt("TIME_PICKER_TITLE_RES", 0);
            this.titleText = savedInstanceState.getCharSequence("TIME_PICKER_TITLE_TEXT");
            this.positiveButtonResId = savedInstanceState.getInt("TIME_PICKER_POSITIVE_BUTTON_TEXT_RES", 0);
            this.positiveButtonText = savedInstanceState.getCharSequence("TIME_PICKER_POSITIVE_BUTTON_TEXT");
            this.negativeButtonResId = savedInstanceState.getInt("TIME_PICKER_NEGATIVE_BUTTON_TEXT_RES", 0);
            this.negativeButtonText = savedInstanceState.getCharSequence("TIME_PICKER_NEGATIVE_BUTTON_TEXT");
            this.overrideThemeResId = savedInstanceState.getInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", 0);
        }
    }

    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match those read in onCreate, so a recreated fragment restores the same
        // model, mode, title, buttons and theme.
        outState.putParcelable("TIME_PICKER_TIME_MODEL", this.timeModel);
        outState.putInt("TIME_PICKER_INPUT_MODE", this.inputMode);
        outState.putInt("TIME_PICKER_TITLE_RES", this.titleResId);
        outState.putCharSequence("TIME_PICKER_TITLE_TEXT", this.titleText);
        outState.putInt("TIME_PICKER_POSITIVE_BUTTON_TEXT_RES", this.positiveButtonResId);
        outState.putCharSequence("TIME_PICKER_POSITIVE_BUTTON_TEXT", this.positiveButtonText);
        outState.putInt("TIME_PICKER_NEGATIVE_BUTTON_TEXT_RES", this.negativeButtonResId);
        outState.putCharSequence("TIME_PICKER_NEGATIVE_BUTTON_TEXT", this.negativeButtonText);
        outState.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", this.overrideThemeResId);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater layoutInflater = inflater;
        ViewGroup viewGroup = container;
        View v = (ViewGroup)layoutInflater.inflate(it.prima.R.layout.material_timepicker_dialog, viewGroup);
        this.timePickerView = ((com.google.android.material.timepicker.TimePickerView)v.findViewById(it.prima.R.id.material_timepicker_view));
        // Registers this fragment as the picker view's onActivityResized callback; onDestroyView
        // undoes this.
        this.timePickerView.onActivityResized = this;
        this.textInputStub = (ViewStub)v.findViewById(it.prima.R.id.material_textinput_timepicker);
        this.modeButton = (com.google.android.material.button.MaterialButton)v.findViewById(it.prima.R.id.material_timepicker_mode_button);
        TextView textView = (TextView)v.findViewById(it.prima.R.id.header_title);
        // A title resource id takes precedence over title text, and with neither the layout's text
        // is kept. Both buttons below follow the same rule.
        if (this.titleResId != 0) {
            textView.setText(this.titleResId);
        } else if (!TextUtils.isEmpty(this.titleText)) {
            textView.setText(this.titleText);
        }
        // Runs after timePickerView and textInputStub are assigned, because updateModeButton does
        // nothing while either is null.
        this.updateModeButton(this.modeButton);
        Button button = (Button)v.findViewById(it.prima.R.id.material_timepicker_ok_button);
        button.setOnClickListener(new View.OnClickListener() {
            final TimePickerDialogFragment fragment;

            {
                this.fragment = TimePickerDialogFragment.this;
            }

            @Override
            public void onClick(View v) {
                // Every positive listener sees the click before the dialog is dismissed.
                Iterator<View.OnClickListener> iterator = this.fragment.positiveListeners.iterator();
                while(iterator.hasNext()) {
                    iterator.next().onClick(v);
                }
                this.fragment.dismiss();
            }
        });
        if (this.positiveButtonResId != 0) {
            button.setText(this.positiveButtonResId);
        } else if (!TextUtils.isEmpty(this.positiveButtonText)) {
            button.setText(this.positiveButtonText);
        }
        this.cancelButton = (Button)v.findViewById(it.prima.R.id.material_timepicker_cancel_button);
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            final TimePickerDialogFragment fragment;

            {
                this.fragment = TimePickerDialogFragment.this;
            }

            @Override
            public void onClick(View v) {
                Iterator<View.OnClickListener> iterator = this.fragment.negativeListeners.iterator();
                while(iterator.hasNext()) {
                    iterator.next().onClick(v);
                }
                this.fragment.dismiss();
            }
        });
        if (this.negativeButtonResId != 0) {
            this.cancelButton.setText(this.negativeButtonResId);
        } else if (!TextUtils.isEmpty(this.negativeButtonText)) {
            this.cancelButton.setText(this.negativeButtonText);
        }
        if (this.cancelButton != null) {
            // 8 is View.GONE and 0 is View.VISIBLE, so the cancel button is hidden when the dialog
            // is not cancelable.
            int i = !this.isCancelable() ? 8 : 0;
            this.cancelButton.setVisibility(i);
        }
        this.modeButton.setOnClickListener(new View.OnClickListener() {
            final TimePickerDialogFragment fragment;

            {
                this.fragment = TimePickerDialogFragment.this;
            }

            @Override
            public void onClick(View v) {
                // Toggles between 0 and 1, then swaps the presenter and the icon.
                int i = this.fragment.inputMode == 0 ? 1 : 0;
                this.fragment.inputMode = i;
                this.fragment.updateModeButton(this.fragment.modeButton);
            }
        });
        return v;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // activePresenter was set during onCreateView, and DelayedInputTask is posted 100 ms later
        // only when text input is active.
        if (this.activePresenter instanceof SnackbarContentLayout) {
            view.postDelayed(new DelayedInputTask(this), 100L);
        }
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // The presenters and the picker view belong to the destroyed view hierarchy, so they are
        // dropped here and rebuilt by the next onCreateView.
        this.activePresenter = null;
        this.clockPresenter = null;
        this.textInputPresenter = null;
        com.google.android.material.timepicker.TimePickerView pickerView = this.timePickerView;
        if (pickerView != null) {
            pickerView.onActivityResized = null;
            this.timePickerView = null;
        }
    }

    @Override public void onCancel(DialogInterface dialogInterface) {
        // The listeners run before the superclass handling.
        Iterator<DialogInterface.OnCancelListener> iterator = this.cancelListeners.iterator();
        while(iterator.hasNext()) {
            iterator.next().onCancel(dialogInterface);
        }
        super.onCancel(dialogInterface);
    }

    @Override public void onDismiss(DialogInterface dialogInterface) {
        // Also reached after either button's click handler calls dismiss, so these listeners see
        // every dismissal.
        Iterator<DialogInterface.OnDismissListener> iterator = this.dismissListeners.iterator();
        while(iterator.hasNext()) {
            iterator.next().onDismiss(dialogInterface);
        }
        super.onDismiss(dialogInterface);
    }

    @Override
    public final void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        // Before onCreateView there is no button yet, and onCreateView applies the same visibility
        // rule when it creates one.
        if (this.cancelButton != null) {
            int i = !this.isCancelable() ? 8 : 0;
            this.cancelButton.setVisibility(i);
        }
    }

    @Override
    final public void onNavigationEvent() {
        // Forces text input; updateModeButton creates or reuses textInputPresenter before
        // resetSelection is called on it.
        this.inputMode = 1;
        this.updateModeButton(this.modeButton);
        this.textInputPresenter.resetSelection();
    }

    final void updateModeButton(com.google.android.material.button.MaterialButton materialButton) {
        InputPresenter clockInputPresenter;
        // Does nothing until the views from onCreateView exist.
        if (materialButton != null && this.timePickerView != null && this.textInputStub != null) {
            InputPresenter previous = this.activePresenter;
            // The outgoing presenter is deactivated before the new one is activated and updated.
            if (previous != null) {
                previous.deactivate();
            }
            int i = this.inputMode;
            com.google.android.material.timepicker.TimePickerView pickerView = this.timePickerView;
            ViewStub viewStub = this.textInputStub;
            if (i == 0) {
                ClockPresenter clock = this.clockPresenter;
                if (clock == null) {
                    clock = new ClockPresenter(pickerView, this.timeModel);
                }
                this.clockPresenter = clock;
                clockInputPresenter = this.clockPresenter;
            } else {
                SnackbarContentLayout textInput = this.textInputPresenter;
                if (textInput == null) {
                    // The stub is inflated only the first time, since the presenter created from
                    // it is kept and reused.
                    LinearLayout layout = (LinearLayout)viewStub.inflate();
                    textInput = new SnackbarContentLayout(layout, this.timeModel);
                }
                this.textInputPresenter = textInput;
                SnackbarContentLayout presenter = this.textInputPresenter;
                // Both toggles of the text-input presenter are unchecked on every switch to it.
                presenter.primaryToggle.setChecked(false);
                presenter.secondaryToggle.setChecked(false);
                clockInputPresenter = this.textInputPresenter;
            }
            this.activePresenter = clockInputPresenter;
            this.activePresenter.activate();
            this.activePresenter.update();
            int mode = this.inputMode;
            // The button shows the mode it would switch to: in text input (1) it gets the clock
            // icon, and in clock mode (0) the text-input icon. Event type 4 is
            // AccessibilityEvent.TYPE_VIEW_SELECTED.
            switch(mode) {
                default: {
                    StringBuilder builder = new StringBuilder();
                    String s = builder.append("no icon for mode: ").append(mode).toString();
                    throw new IllegalArgumentException(s);
                }
                case 1: {
                    Pair<Integer, Integer> stringAndDescription = new Pair<>(this.clockIconResId,
                            it.prima.R.string.material_timepicker_clock_mode_description);
                    materialButton.setIconResource(stringAndDescription.first);
                    String s1 = getResources().getString(stringAndDescription.second);
                    materialButton.setContentDescription(s1);
                    materialButton.sendAccessibilityEvent(4);
                    return;
                }
                case 0: {
                    Pair<Integer, Integer> stringAndDescription = new Pair<>(this.textInputIconResId,
                            it.prima.R.string.material_timepicker_text_input_mode_description);
                    materialButton.setIconResource(stringAndDescription.first);
                    String s1 = getResources().getString(stringAndDescription.second);
                    materialButton.setContentDescription(s1);
                    materialButton.sendAccessibilityEvent(4);
                    return;
                }
            }
        }
    }
}
