/*
 * Supplies the activity's default view-model creation extras, reading them from the activity each
 * time it is invoked rather than once at construction.
 */
package it.prima.feature.quotation.motor.guarantees

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtras(private val activity: ComponentActivity) :
    () -> CreationExtras {

    override fun invoke(): CreationExtras =
        activity.defaultViewModelCreationExtras
}
