/*
 * Function object that returns the activity's default view-model factory, looking it up from the
 * wrapped activity on every call.
 */
package it.prima.feature.quotation.motor.guarantees

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactory(private val activity: ComponentActivity) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        activity.defaultViewModelProviderFactory
}
