/*
 * Form validation step that returns a success result carrying the value selected in the state.
 * When nothing is selected, it returns a failure result for the OWNER_GENDER field with the
 * localized select-a-value message.
 */
package o;

import it.prima.R;

public final class setOnKeyListener implements getCreatedMillis {
    private getLockTaskMode extraCallback;
    private setOnCancelListener onActivityResized;

    @Override
    public final Object invoke() {
        getLockTaskMode state = this.extraCallback;
        setOnCancelListener screen = this.onActivityResized;
        onDragEnd value = state.ICustomTabsCallbackStub.onActivityLayout();
        // A null value means no selection was made, which leads to the error branch below.
        if (value != null) {
            return new Result.onActivityLayout(value);
        }
        return new Result.onActivityResized(new getConversationId().ICustomTabsCallback((isBlockable) setLaunchBounds.extraCallbackWithResult.OWNER_GENDER.extraCallbackWithResult, new canBubble(screen.onActivityResized.getString(R.string.substitution_form_error_select_value))));
    }

    public setOnKeyListener(getLockTaskMode state, setOnCancelListener screen) {
        this.extraCallback = state;
        this.onActivityResized = screen;
    }
}
