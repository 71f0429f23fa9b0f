/*
 * Forwards any click on the attached View to DynamicListFilledLayout.handleClick with the callback
 * captured at construction; the clicked View argument itself is ignored.
 */
package o;

import android.view.View;

import it.prima.ui.dynamiclist.DynamicListFilledLayout;

public final class FilledLayoutClickListener implements View.OnClickListener {
    private DynamicListFilledLayout.Callback filledLayoutCallback;

    public FilledLayoutClickListener(DynamicListFilledLayout.Callback callback) {
        this.filledLayoutCallback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DynamicListFilledLayout.handleClick(this.filledLayoutCallback);
    }
}
