/*
 * Returns the activity's default view-model creation extras, reading them afresh on each
 * invocation.
 */
package it.prima.feature.payment

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke() = activity.defaultViewModelCreationExtras
}
