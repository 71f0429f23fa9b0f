/*
 * Click listener that forwards every click to the static handler of the PopUpControl it was built
 * with, whichever view was clicked.
 */
package common;

import android.view.View;

public final class PopUpClickListener implements View.OnClickListener {
    private PopUpControl popUpControl;

    public PopUpClickListener(PopUpControl popUpControl) {
        this.popUpControl = popUpControl;
    }

    @Override
    public final void onClick(View view) {
        PopUpControl.handleClick(this.popUpControl);
    }
}
