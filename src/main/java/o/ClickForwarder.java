/*
 * A click listener that ignores the clicked view and hands its stored compareAndSetLong target to
 * the static compareAndSetLong.onActivityLayout on every click.
 */
package o;

import android.view.View;

public final class ClickForwarder implements View.OnClickListener {
    private compareAndSetLong target;

    public ClickForwarder(compareAndSetLong target) {
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        compareAndSetLong.onActivityLayout(this.target);
    }
}
