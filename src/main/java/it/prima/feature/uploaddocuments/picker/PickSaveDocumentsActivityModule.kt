package it.prima.feature.uploaddocuments.picker

import android.app.Activity

import common.DocumentPicker
import common.DocumentPickerFactory
import common.HostActivity

object PickSaveDocumentsActivityModule {

    fun createDocumentPicker(activity: Activity, contract: DocumentPickerFactory): DocumentPicker {
        // The cast throws ClassCastException unless the activity implements HostActivity.
        return contract.create(activity as HostActivity)
    }
}
