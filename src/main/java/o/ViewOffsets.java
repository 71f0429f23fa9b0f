/*
 * Keeps a view shifted from its laid-out position by the stored offsets.
 */
package o;

import androidx.core.view.ViewCompat;

import android.view.View;

public class ViewOffsets {
    private boolean horizontalOffsetEnabled = true;
    public boolean verticalOffsetEnabled = true;
    public int layoutLeft;
    public int layoutTop;
    public int offsetTop;
    private int offsetLeft;
    public final View view;

    public ViewOffsets(View view) {
        this.view = view;
    }

    public final void updateOffsets() {
        View view = this.view;
        // Moves by the gap between the wanted and the current offset, so repeated calls do nothing
        // more; e.g. layoutTop 100, top 110 and offsetTop 30 give a move of 20, to 130.
        ViewCompat.offsetTopAndBottom(view, this.offsetTop - (view.getTop() - this.layoutTop));
        view = this.view;
        ViewCompat.offsetLeftAndRight(view, this.offsetLeft - (view.getLeft() - this.layoutLeft));
    }
}
