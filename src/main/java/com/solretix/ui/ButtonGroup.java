/*
 * A LinearLayout that acts as a single-choice group of SelectableButton children. addButton
 * attaches a SelectListener to each SelectableButton and adds the view. A click resets every
 * SelectableButton child to the unchecked drawable, then gives the clicked one the checked
 * drawable and stores its id for getSelectedId. The static counters stateA and stateB are shared
 * by all instances and rewritten on every call, and some of their parity checks end a call with a
 * throw.
 */
package com.solretix.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import it.prima.R;

public class ButtonGroup extends LinearLayout {
    /**
     * Both counters are static, so every ButtonGroup shares them; each update takes a value mod
     * 128, which keeps them in 0..127.
     */
    private static int stateA = 1;
    private static int stateB = 0;
    /**
     * Starts at -1 in all three constructors and stays there until the first click, so
     * getSelectedId returns -1 before any selection.
     */
    private int selectedId;

    /**
     * Holds one button and its group; onClick clears the group before selecting, so the clicked
     * button is the only one left checked.
     */
    private static class SelectListener implements View.OnClickListener {
        private static int clickStateA = 1;
        private static int clickStateB = 0;
        private SelectableButton button;
        private ButtonGroup group;

        SelectListener(ButtonGroup group, SelectableButton button) {
            this.group = group;
            this.button = button;
        }

        @Override
        public final void onClick(View view) {
            clickStateA = (clickStateB + 47) % 128;
            ButtonGroup.clearSelection(this.group);
            ButtonGroup.selectButton(this.group, this.button);
            int i = clickStateA + 51;
            clickStateB = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
        }
    }

    public ButtonGroup(Context context) {
        super(context);
        this.selectedId = -1;
    }

    public ButtonGroup(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.selectedId = -1;
    }

    public ButtonGroup(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.selectedId = -1;
    }

    /* Resets every button of the group to the unchecked drawable. */
    private static void clearSelection(ButtonGroup buttonGroup) {
        int i = stateA + 103;
        stateB = i % 128;
        stateA = (stateB + 7) % 128;
        int i2 = stateA + 103;
        stateB = i2 % 128;
        int i3 = i2 % 2;
        int i4 = 0;
        // Reads getChildCount on each pass; only SelectableButton children are reset, and any
        // other child view keeps its look.
        while (i4 < buttonGroup.getChildCount()) {
            stateB = (stateA + 47) % 128;
            View childAt = buttonGroup.getChildAt(i4);
            if (childAt instanceof SelectableButton) {
                int i5 = stateA + 53;
                stateB = i5 % 128;
                if (i5 % 2 != 0) {
                    markUnchecked((SelectableButton) childAt);
                    throw null;
                }
                markUnchecked((SelectableButton) childAt);
                stateB = (stateA + 41) % 128;
            }
            i4++;
            stateA = (stateB + 115) % 128;
        }
        int i6 = stateA + 5;
        stateB = i6 % 128;
        if (i6 % 2 != 0) {
            throw null;
        }
        int i7 = stateA + 33;
        stateB = i7 % 128;
        if (i7 % 2 != 0) {
            throw null;
        }
    }

    /* Marks the given button as checked and remembers its id. */
    private static void selectButton(ButtonGroup buttonGroup, SelectableButton button) {
        stateB = (stateA + 51) % 128;
        stateA = (stateB + 29) % 128;
        button.setCCAButtonDrawable(R.drawable.ic_check_circle);
        int id = button.getId();
        int i = stateA + 43;
        stateB = i % 128;
        // The id is stored as returned by getId, with no check that it is unique within the group.
        buttonGroup.selectedId = id;
        if (i % 2 != 0) {
            throw null;
        }
        int i2 = stateA + 9;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        stateA = (stateB + 79) % 128;
    }

    public final void addButton(View view) {
        stateA = (stateB + 121) % 128;
        if (view instanceof SelectableButton) {
            // Only SelectableButton views get a listener; any other view is still added but never
            // takes part in selection.
            view.setOnClickListener(new SelectListener(this, (SelectableButton) view));
            stateA = (stateB + 65) % 128;
        }
        // Calls the superclass directly because this class's own addView override never adds the
        // view.
        super.addView(view);
        int i = stateB + 45;
        stateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    private static void markUnchecked(SelectableButton button) {
        stateB = (stateA + 85) % 128;
        button.setCCAButtonDrawable(R.drawable.ic_radio_button_unchecked);
        stateB = (stateA + 57) % 128;
    }

    public final int getSelectedId() {
        stateB = (stateA + 49) % 128;
        int i = this.selectedId;
        int i2 = stateA + 115;
        stateB = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return i;
    }

    /* Plain additions are ignored; buttons are added through addButton. */
    @Override
    public void addView(View view) {
        // Whether the ArithmeticException is thrown depends only on the parity of stateA + 103;
        // the view is not added on either path.
        int i = stateA + 103;
        stateB = i % 128;
        if (i % 2 != 0) {
            throw new ArithmeticException();
        }
    }
}
