/*
 * Click listener that passes its stored entry to the static ClickHost.Section.Entry.handleClick on
 * every click and ignores the clicked view.
 */
package o;

import android.view.View;

public final class ClickActionListener implements View.OnClickListener {
    private ClickHost.Section.Entry entry;

    public ClickActionListener(ClickHost.Section.Entry entry) {
        this.entry = entry;
    }

    public final void onClick(View view) {
        ClickHost.Section.Entry.handleClick(this.entry);
    }
}
