/*
 * invoke reads viewModelStore from the activity on every call instead of storing it. The store
 * returned is always the one the activity holds at that time.
 */
package it.prima.feature.quotation.motor.detail

import androidx.lifecycle.ViewModelStore
import o.getCreatedMillis
import o.getPermissionGroupInfo
import o.onRelationshipValidationResult

/** Supplies the activity's [ViewModelStore] to its view model lazy. */
class SaveActivityViewModelStore(
    private val activity: onRelationshipValidationResult,
) : getPermissionGroupInfo<ViewModelStore>(0), getCreatedMillis<ViewModelStore> {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
