/*
 * Yields the activity's view-model store when invoked, so the store is read from the activity
 * lazily instead of at construction.
 */
package it.prima.feature.quotation.motor.guarantees

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStore(private val activity: ComponentActivity) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        activity.viewModelStore
}
