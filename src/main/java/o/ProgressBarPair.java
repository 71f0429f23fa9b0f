/*
 * View binding over two progress bars, where the primary bar is returned as the root view and the
 * secondary is reachable only through its field.
 */
package o;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ProgressBar;

public final class ProgressBarPair implements ViewBinding {
    public final ProgressBar primary;
    public final ProgressBar secondary;

    public ProgressBarPair(ProgressBar primary, ProgressBar secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.primary;
    }
}
