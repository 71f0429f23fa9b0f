/*
 * A single-method interface for anything that can hand out a ViewModelStore.
 */
package o;

import androidx.lifecycle.ViewModelStore;

public interface ViewModelStoreHolder {
    ViewModelStore getViewModelStore();
}
