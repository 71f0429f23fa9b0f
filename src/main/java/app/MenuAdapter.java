/*
 * Adapts a menu model to a list. Rows come from the menu's overflow items when fromSubMenu is set,
 * and from its visible items otherwise. When the menu has an expanded item that appears in the
 * overflow list, that position is hidden by shifting every later position up by one.
 * updateSkipIndex runs in the constructor and again before each notifyDataSetChanged, so the count
 * and the position mapping follow the current menu. getView reuses or inflates a row, shows a
 * group divider where the group id changes, and binds the item.
 */
package app;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.ArrayList;

public class MenuAdapter extends BaseAdapter {
    private final boolean fromSubMenu;
    private final LayoutInflater inflater;
    private final int itemLayoutRes;
    boolean forceShowIcon;

    public MenuModel menu;
    /**
     * Index of the expanded item in the overflow list, or -1 when nothing is hidden.
     */
    private int skipIndex = -1;

    @Override
    public Object getItem(int i) {
        return getItemData(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    public MenuAdapter(MenuModel menu, LayoutInflater layoutInflater, boolean fromSubMenu, int i) {
        this.fromSubMenu = fromSubMenu;
        this.inflater = layoutInflater;
        this.menu = menu;
        this.itemLayoutRes = i;
        updateSkipIndex();
    }

    @Override
    public int getCount() {
        AbstractCollection items;
        if (this.fromSubMenu) {
            this.menu.prepareItems();
            items = this.menu.overflowItems;
        } else {
            items = this.menu.getVisibleItems();
        }
        // One entry is hidden while an item is skipped, so 5 items with skipIndex 2 give a count
        // of 4.
        if (this.skipIndex < 0) {
            return items.size();
        }
        return items.size() - 1;
    }


    public final MenuItemModel getItemData(int i) {
        AbstractList items;
        if (this.fromSubMenu) {
            this.menu.prepareItems();
            items = this.menu.overflowItems;
        } else {
            items = this.menu.getVisibleItems();
        }
        int i2 = this.skipIndex;
        // Positions before skipIndex map directly and later ones shift by one. With skipIndex 2,
        // position 2 reads item 3 and position 1 reads item 1.
        return (MenuItemModel) items.get((i2 < 0 || i < i2) ? i : i + 1);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = this.inflater.inflate(this.itemLayoutRes, viewGroup, false);
        }
        int groupId = getItemData(i).getGroupId();
        int i2 = i - 1;
        // The first row compares with itself, so it never gets a divider.
        int groupId2 = i2 >= 0 ? getItemData(i2).getGroupId() : groupId;
        ListMenuItemView listMenuItemView = (ListMenuItemView) view;
        boolean dividerEnabled = true;
        // A divider needs both the menu setting and a group id that differs from the previous
        // row's.
        if (!this.menu.isGroupDividerEnabled() || groupId == groupId2) {
            dividerEnabled = false;
        }
        listMenuItemView.setGroupDividerEnabled(dividerEnabled);
        MenuViews.ItemView itemView = (MenuViews.ItemView) view;
        // Icon forcing is only ever switched on here, never off.
        if (this.forceShowIcon) {
            listMenuItemView.setForceShowIcon(true);
        }
        itemView.bind(getItemData(i));
        return view;
    }

    private void updateSkipIndex() {
        MenuItemModel expandedItem = this.menu.expandedItem;
        if (expandedItem != null) {
            this.menu.prepareItems();
            // The expanded item is always searched in the overflow list, whichever list getCount
            // uses.
            ArrayList<MenuItemModel> items = this.menu.overflowItems;
            int size = items.size();
            for (int i = 0; i < size; i++) {
                // Compares by identity, so only the same instance matches, and the first match
                // wins.
                if (((MenuItemModel) items.get(i)) == expandedItem) {
                    this.skipIndex = i;
                    return;
                }
            }
        }
        this.skipIndex = -1;
    }


    @Override
    public void notifyDataSetChanged() {
        // Recomputes the hidden position before observers query the count and items again.
        updateSkipIndex();
        super.notifyDataSetChanged();
    }
}
