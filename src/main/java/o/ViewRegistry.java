package o;

import android.util.SparseArray;
import android.view.View;

/**
 * Four separate lookups; nothing here keeps them consistent, so callers must update each one.
 */
class ViewRegistry {
    // Values stored per target view
    final onCreatePanelMenu<View, G> viewValues = new onCreatePanelMenu<>();
    // Target views keyed by int id
    final SparseArray<View> idViews = new SparseArray<>();
    // Target views keyed by item id
    final removeOnUserLeaveHintListener<View> itemIdViews = new removeOnUserLeaveHintListener<>();
    // Target views keyed by name
    final onCreatePanelMenu<String, View> nameViews = new onCreatePanelMenu<>();
}
