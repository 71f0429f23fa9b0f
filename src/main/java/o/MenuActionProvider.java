/*
 * Base for a menu item's action provider that subclasses extend by supplying the action view. By
 * default it is visible and not empty, and it neither overrides item visibility nor handles the
 * default action. Sub-menu preparation does nothing. Subclasses override these hooks to change the
 * behaviour. The visibility listener can be swapped at any time; replacing a set one logs a
 * warning.
 */
package o;

import android.content.Context;
import android.util.Log;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public abstract class MenuActionProvider {
    private final Context context;
    public SubUiVisibilityListener subUiVisibilityListener;
    public VisibilityListener visibilityListener;

    public interface SubUiVisibilityListener {
        void onSubUiVisibilityChanged(boolean visible);
    }

    public interface VisibilityListener {
        void onActionProviderVisibilityChanged();
    }

    public abstract View onCreateActionView();

    public MenuActionProvider(Context context) {
        this.context = context;
    }

    /**
     * The menu item is ignored; every call builds a new view through onCreateActionView.
     */
    public View createActionView(MenuItem menuItem) {
        return onCreateActionView();
    }

    public void prepareSubMenu(SubMenu subMenu) {
    }

    public boolean isVisible() {
        return true;
    }

    public boolean overridesItemVisibility() {
        return false;
    }

    public boolean isEmpty() {
        return false;
    }

    public boolean handlesDefaultAction() {
        return false;
    }

    public void setVisibilityListener(VisibilityListener visibilityListener) {
        // The warning is only logged, and the new listener, even null, still replaces the old one.
        if (this.visibilityListener != null) {
            StringBuilder stringBuilder = new StringBuilder("setVisibilityListener: Setting a new ActionProvider.VisibilityListener when one is already set. Are you reusing this ");
            stringBuilder.append(getClass().getSimpleName());
            stringBuilder.append(" instance while it is still in use somewhere else?");
            Log.w("ActionProvider(support)", stringBuilder.toString());
        }
        this.visibilityListener = visibilityListener;
    }
}
