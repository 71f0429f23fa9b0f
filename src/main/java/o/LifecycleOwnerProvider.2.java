/*
 * Single-method interface for anything that can supply a LifecycleOwner.
 */
package o;

import androidx.lifecycle.LifecycleOwner;

public interface LifecycleOwnerProvider {
    LifecycleOwner getLifecycleOwner();
}
