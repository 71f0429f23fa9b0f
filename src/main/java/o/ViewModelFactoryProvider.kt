/*
 * Adapts the activity to a no-argument function that returns its default view-model factory, read
 * again on each call.
 */
package o

import androidx.activity.ComponentActivity

import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val owner: ComponentActivity) : () -> Any {
    override fun invoke(): Any {
        return factory()
    }

    fun factory(): ViewModelProvider.Factory {
        return owner.defaultViewModelProviderFactory
    }
}
