/*
 * Click listener that ignores the clicked view and hands its stored owner to
 * compareAndSetLong.ICustomTabsCallback on every click.
 */
package o;

import android.view.View;

public final class BaseOffsetClickListener implements android.view.View.OnClickListener {
    private compareAndSetLong owner;

    public BaseOffsetClickListener(compareAndSetLong owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        compareAndSetLong.ICustomTabsCallback(this.owner);
    }
}
