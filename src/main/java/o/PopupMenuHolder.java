/*
 * Sets up a popup menu anchored to a view: a MenuModel holds the items and a MenuPopupController
 * built around it shows them, styled by the popupMenuStyle attribute. The public constructor
 * chains through the private ones to the four-argument constructor, which sets every field. The
 * listener and config fields are read inside the callbacks when those callbacks run, not at
 * construction, so they can be assigned later.
 */
package o;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupWindow;

public class PopupMenuHolder {

    public final Context context;
    public final MenuModel popupMenu;
    final MenuPopupController popupHelper;
    private final View anchor;
    MenuListener listener;
    ConfigHolder config;

    public interface MenuListener {
    }

    public interface ConfigHolder {
    }

    public PopupMenuHolder(Context context, View anchor) {
        this(context, anchor, (byte) 0);
    }

    private PopupMenuHolder(Context context, View anchor, byte gravity) {
        this(context, anchor, 0, it.prima.R.attr.popupMenuStyle);
    }

    private PopupMenuHolder(Context context, View anchor, int dialectLabelTextResId, int popupStyleAttr) {
        this.context = context;
        this.anchor = anchor;
        // The menu model and its callback exist before the controller, because the controller is
        // built around this same model.
        popupMenu = new MenuModel(context);
        popupMenu.setCallback(new MenuModel.Callback() {
                                       @Override
                                       public void onDismiss(MenuModel m) {

                                       }

                                       @Override
                                       public boolean onMenuItemClick(MenuModel m, MenuItem item) {
                                           if (config != null) {
                                               return false;
                                           }
                                           return false;
                                       }
                                   }
        );
        popupHelper = new MenuPopupController(context, popupMenu, anchor, false, it.prima.R.attr.popupMenuStyle, 0);
        popupHelper.gravity = 0;
        // The dismiss listener is handed to the controller as a PopupWindow dismiss listener.
        popupHelper.dismissListener = new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (listener != null) {
                }
            }
        };
    }

}
