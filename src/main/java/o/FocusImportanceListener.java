/*
 * Listens for focus changes on an icon-and-text pair and updates the icon's accessibility
 * importance. It acts only when the text view exists and has an input type of zero.
 */
package o;

import android.widget.TextView;

public final class FocusImportanceListener
implements AccessibilityStates.Listener {
    private IconTextState state;

    @Override
    public final void onFocusChanged(boolean focused) {
        IconTextState iconTextState = this.state;
        TextView textView = iconTextState.textView;
        if (textView == null) return;
        if (textView.getInputType() != 0) return;
        // Passes 2 when the text gains focus and 1 when it loses it.
        int importance = focused ? 2 : 1;
        AccessibilityImportance.apply(iconTextState.iconView, importance);
    }

    public FocusImportanceListener(IconTextState iconTextState) {
        this.state = iconTextState;
    }
}
