/*
 * Abstract base holding a start and end scale, with a default isItemVisible that reports every
 * item hidden and an abstract per-child layout step.
 */
package o;

import android.view.View;

import o.setButtonIconDrawable;
import o.setCheckedIconSize;

public abstract class ChildLayoutStrategy {
    public float scaleEnd;
    public float scaleStart;

    public boolean isItemVisible(setCheckedIconSize setcheckediconsize, int i) {
        return false;
    }

    public abstract setButtonIconDrawable layoutChild(setCheckedIconSize setcheckediconsize, View view);
}
