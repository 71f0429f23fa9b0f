/*
 * Declares access to a menu item's view, icon, enabled and expanded state, and padding, which
 * implementers supply.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface MenuItemHost
{
    Drawable getIcon();
    
    View getView();
    
    boolean isEnabled();
    
    boolean isExpanded();
    
    void setIcon(final Drawable icon);
    
    void setPadding(final int left, final int top, final int right, final int bottom);
}
