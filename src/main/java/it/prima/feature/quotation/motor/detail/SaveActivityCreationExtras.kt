package it.prima.feature.quotation.motor.detail

import androidx.lifecycle.viewmodel.CreationExtras
import o.getCreatedMillis
import o.getPermissionGroupInfo
import o.onRelationshipValidationResult

/** Supplies the activity's default [CreationExtras] to its view model lazy. */
class SaveActivityCreationExtras(
    private val activity: onRelationshipValidationResult,
) : getPermissionGroupInfo<CreationExtras>(0), getCreatedMillis<CreationExtras> {
    // No extras producer is given, so the activity's defaults are used.
    private val extrasProducer: getCreatedMillis<CreationExtras>? = null

    /**
     * Always the activity's defaults: extrasProducer is null and never consulted, and the value is
     * read on each call.
     */
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
