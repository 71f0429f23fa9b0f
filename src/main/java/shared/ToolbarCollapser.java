/*
 * Runnable that collapses the toolbar's currently expanded action view, if there is one. When the
 * expanded-menu presenter is missing or no item is expanded, the toolbar is left untouched.
 */
package shared;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarCollapser implements Runnable {
    public final Toolbar toolbar;

    @Override
    public final void run() {
        final ActionMenuItem currentExpandedItem;
        if (this.toolbar.mExpandedMenuPresenter == null) {
            currentExpandedItem = null;
        } else {
            currentExpandedItem = this.toolbar.mExpandedMenuPresenter.mCurrentExpandedItem;
        }
        if (currentExpandedItem != null) {
            currentExpandedItem.collapseActionView();
        }
    }

    public ToolbarCollapser(final Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
