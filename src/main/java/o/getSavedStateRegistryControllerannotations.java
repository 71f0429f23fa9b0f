/*
 * When run, rebuilds the added part of a Toolbar's menu. It removes the items recorded by the last
 * run, inflates again through the toolbar's onPostMessage, and records which items that inflation
 * added. The next run then removes only those items.
 */
package o;

import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

public final class getSavedStateRegistryControllerannotations implements Runnable {
    public final androidx.appcompat.widget.Toolbar toolbar;

    @Override
    public final void run() {
        androidx.appcompat.widget.Toolbar toolbar2 = this.toolbar;
        // Each item stored by the previous run is removed from the menu by its id, and
        // ICustomTabsCallback() is called before each removal.
        for (MenuItem menuItem : toolbar2.onWarmupCompleted) {
            toolbar2.ICustomTabsCallback();
            toolbar2.onRelationshipValidationResult.fR_().removeItem(menuItem.getItemId());
        }
        toolbar2.ICustomTabsCallback();
        Menu menu = toolbar2.onRelationshipValidationResult.fR_();
        // The snapshot taken before inflation lets the later removeAll leave only the newly
        // inflated items.
        ArrayList<MenuItem> previousItems = toolbar2.extraCallback();
        toolbar2.onPostMessage.Hy_(menu, new ITrustedWebActivityServiceStubProxy(toolbar2.getContext()));
        ArrayList<MenuItem> currentItems = toolbar2.extraCallback();
        // Keep only the items added by this pass.
        currentItems.removeAll(previousItems);
        toolbar2.onWarmupCompleted = currentItems;
    }

    public getSavedStateRegistryControllerannotations(androidx.appcompat.widget.Toolbar toolbar2) {
        this.toolbar = toolbar2;
    }
}
