/*
 * Exposes the activity's view-model store as a no-argument function, fetched from the activity on
 * every invocation.
 */
package o

import androidx.activity.ComponentActivity

import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val owner: ComponentActivity) : () -> Any {
    override fun invoke(): Any {
        return viewModelStore()
    }

    fun viewModelStore(): ViewModelStore {
        return owner.viewModelStore
    }
}
