/*
 * Turns any view click into running the stored action through ClickAction.perform, and ignores
 * which view was clicked.
 */
package o;

import android.view.View;

public final class ClickActionListener implements View.OnClickListener {

    /**
     * An action performed
     */
    private ClickAction action;

    public ClickActionListener(ClickAction action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        ClickAction.perform(action);
    }
}
