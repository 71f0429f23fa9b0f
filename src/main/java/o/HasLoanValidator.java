/*
 * Checks the has-loan answer read from the form holder. A present value is returned wrapped in
 * V3ca.onActivityLayout. When it is missing, a getConversationId error set is built: it ties the
 * VEHICLE_HAS_LOAN field to a "select a value" message, read from the listener's resources, and is
 * returned in V3ca.onActivityResized.
 */
package o;

import it.prima.R;

public final class HasLoanValidator implements getCreatedMillis {
    private getLockTaskMode holder;
    private setOnCancelListener listener;

    public HasLoanValidator(getLockTaskMode holder, setOnCancelListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        getLockTaskMode formHolder = this.holder;
        setOnCancelListener formListener = this.listener;
        isBlockable.onActivityResized hasLoanField = setLaunchBounds.extraCallbackWithResult.VEHICLE_HAS_LOAN.extraCallbackWithResult;
        // Only null produces an error; Boolean.FALSE is accepted as a valid answer.
        Boolean hasLoan = formHolder.onWarmupCompleted.onActivityLayout();
        V3ca result;
        if (hasLoan != null) {
            result = new V3ca.onActivityLayout<>(hasLoan);
        } else {
            getConversationId errors = new getConversationId()
                    .ICustomTabsCallback((isBlockable) hasLoanField,
                            new canBubble(formListener.onActivityResized.getString(R.string.substitution_form_error_select_value)));
            result = new V3ca.onActivityResized<>(errors);
        }
        return result;
    }
}
