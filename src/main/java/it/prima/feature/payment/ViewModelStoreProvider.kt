/*
 * Returns the activity's view-model store, fetched from the activity on every invocation.
 */
package it.prima.feature.payment

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke() = activity.viewModelStore
}
