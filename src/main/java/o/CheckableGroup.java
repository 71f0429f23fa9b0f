/*
 * Records checked items by id and keeps that id set in step with each item's own checked state. In
 * single-selection mode, checking an item first unchecks the previously checked one, found by id
 * in checkables, which must be filled elsewhere for that lookup to succeed. With keepSingle,
 * unchecking the last checked item is refused and the item is set checked again. Both methods
 * return true only when the id set changed.
 */
package o;

import com.google.android.material.internal.MaterialCheckable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CheckableGroup<T extends MaterialCheckable<T>> {
    public OnCheckedChangeListener listener;

    public boolean preventUncheck;
    public final Map<Integer, T> checkables = new HashMap<>();
    public boolean singleSelection;
    public final Set<Integer> checkedIds = new HashSet<>();

    public interface OnCheckedChangeListener {
        void onCheckedChanged();
    }

    public final int getSingleCheckedId() {
        if (this.singleSelection && !this.checkedIds.isEmpty()) {
            return ((Integer) this.checkedIds.iterator().next()).intValue();
        }
        return -1;
    }

    /**
     * The id is added before setChecked runs, so if setChecked calls back into checkInternal for
     * the same item, the contains check returns false and nothing repeats.
     */
    public final boolean checkInternal(MaterialCheckable<T> item) {
        int id = item.getId();
        if (this.checkedIds.contains(Integer.valueOf(id))) {
            return false;
        }
        T checked = this.checkables.get(Integer.valueOf(getSingleCheckedId()));
        if (checked != null) {
            uncheckInternal(checked, false);
        }
        boolean add = this.checkedIds.add(Integer.valueOf(id));
        if (!item.isChecked()) {
            item.setChecked(true);
        }
        return add;
    }

    /**
     * The id leaves the set before setChecked(false), so a re-entrant call for the same item
     * returns false at the first check.
     */
    public final boolean uncheckInternal(MaterialCheckable<T> item, boolean keepSingle) {
        int id = item.getId();
        if (!this.checkedIds.contains(Integer.valueOf(id))) {
            return false;
        }
        if (keepSingle && this.checkedIds.size() == 1 && this.checkedIds.contains(Integer.valueOf(id))) {
            item.setChecked(true);
            return false;
        }
        boolean remove = this.checkedIds.remove(Integer.valueOf(id));
        if (item.isChecked()) {
            item.setChecked(false);
        }
        return remove;
    }
}
