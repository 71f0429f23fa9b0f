/*
 * Checks, on every read, whether the tracked current activity is not the upload screen.
 */
package it.prima.feature.uploaddocuments

import it.prima.feature.uploaddocuments.upload.UploadDocumentsActivity
import shared.ActivityTracker

object UploadDocumentsFeatureModule {
    /**
     * A null current activity also yields true.
     */
    val isNotShowingUploadActivity
        get() = ActivityTracker.currentActivity() !is UploadDocumentsActivity
}
