/*
 * Returns the activity's default view-model provider factory, read from the activity again on
 * every invocation.
 */
package it.prima.feature.payment

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
