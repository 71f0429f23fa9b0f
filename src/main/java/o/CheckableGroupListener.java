/*
 * Forwards an item's checked-state change to its group, and calls the group's listener only when
 * checkInternal or uncheckInternal reports that the id set actually changed.
 */
package o;

import java.util.HashSet;

public class CheckableGroupListener implements CheckableItem.OnCheckedStateChangeListener {
    private CheckableGroup group;

    public CheckableGroupListener(CheckableGroup checkableGroup) {
        this.group = checkableGroup;
    }

    @Override
    public final void onCheckedStateChanged(Object obj, boolean checked) {
        CheckableItem item = (CheckableItem) obj;
        if (checked) {
            if (!this.group.checkInternal(item)) {
                return;
            }
        } else if (!this.group.uncheckInternal(item, this.group.preventUncheck)) {
            return;
        }
        CheckableGroup checkableGroup = this.group;
        if (checkableGroup.listener != null) {
            new HashSet(checkableGroup.checkedIds);
            checkableGroup.listener.onCheckedChanged();
        }
    }
}
