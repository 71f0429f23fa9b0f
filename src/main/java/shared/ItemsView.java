/*
 * Declares a view contract that accepts item entries, an index, a state, six boolean flags and key
 * events.
 */
package shared;

import android.view.KeyEvent;

import java.util.List;

public interface ItemsView {
	void setItems(List<? extends ItemEntry> items);

	void setIndex(int index);

	void setState(ItemsViewState state);

	void setFlags(boolean first, boolean second, boolean third, boolean fourth, boolean fifth, boolean sixth);

	void onKeyEvent(KeyEvent keyEvent);
}
