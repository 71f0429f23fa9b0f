/*
 * A click listener that sends every click to a static method of ChangeEffectiveDateActivity with
 * the target it was given at construction. The clicked view is ignored.
 */
package o;

import android.view.View;

import it.prima.feature.substitution.ChangeEffectiveDateActivity;

public final class ChangeEffectiveDateClickListener implements View.OnClickListener {
    private setOwnerActivity target;

    public ChangeEffectiveDateClickListener(setOwnerActivity target) {
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChangeEffectiveDateActivity.onActivityLayout(this.target);
    }
}
