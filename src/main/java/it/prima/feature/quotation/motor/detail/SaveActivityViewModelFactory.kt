/*
 * invoke reads defaultViewModelProviderFactory from the activity at the moment it is called rather
 * than capturing it at construction. Each call therefore returns the activity's current factory.
 */
package it.prima.feature.quotation.motor.detail

import androidx.lifecycle.ViewModelProvider
import o.getCreatedMillis
import o.getPermissionGroupInfo
import o.onRelationshipValidationResult

/** Supplies the activity's default [ViewModelProvider.Factory] to its view model lazy. */
class SaveActivityViewModelFactory(
    private val activity: onRelationshipValidationResult,
) : getPermissionGroupInfo<ViewModelProvider.Factory>(0), getCreatedMillis<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
