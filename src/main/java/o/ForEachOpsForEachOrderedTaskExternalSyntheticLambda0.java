/*
 * Click listener that hands its stored action to the click handler held by the shared
 * ForEachOpsForEachOrderedTask instance, ignoring the clicked view.
 */
package o;

import android.view.View;

public final class ForEachOpsForEachOrderedTaskExternalSyntheticLambda0 implements View.OnClickListener {
    private Action action;

    public ForEachOpsForEachOrderedTaskExternalSyntheticLambda0(Action action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        ForEachOpsForEachOrderedTask.instance.clickHandler.handle(this.action);
    }
}
