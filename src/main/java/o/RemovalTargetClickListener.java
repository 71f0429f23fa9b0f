/*
 * On click, hands the captured removal target to the guarantees removal handler from
 * ServiceLocator; the clicked view is ignored.
 */
package o;

import android.view.View;

public final class RemovalTargetClickListener implements View.OnClickListener {
    private RemovalTarget target;

    public RemovalTargetClickListener(RemovalTarget removalTarget) {
        this.target = removalTarget;
    }

    public final void onClick(View view) {
        ServiceLocator.guarantees.removalHandler.onRemove(this.target);
    }
}
