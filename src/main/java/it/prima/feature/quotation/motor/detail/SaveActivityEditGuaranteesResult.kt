/*
 * Activity result callback that hands each edit guarantees result to SaveActivity through the
 * static callOnEditGuaranteesResult. Equality and hashCode both depend only on the value built in
 * ICustomTabsCallback from the activity, the onEditGuaranteesResult name and its JVM signature.
 * Two wrappers around the same activity therefore compare equal and hash alike.
 */
package it.prima.feature.quotation.motor.detail

import androidx.activity.result.ActivityResultCallback
import o.getLaunchIntentSenderForPackage
import o.getPlatformPermissionsForGroup
import o.isUserVisible
import o.postMessage

/** Forwards the edit guarantees result to the activity; equal to any callback wrapping the same reference. */
internal class SaveActivityEditGuaranteesResult(
    private val activity: SaveActivity,
) : ActivityResultCallback<postMessage>, getLaunchIntentSenderForPackage {
    override fun onActivityResult(result: postMessage) {
        SaveActivity.callOnEditGuaranteesResult(activity, result)
    }

    override fun ICustomTabsCallback(): isUserVisible<*> =
        getPlatformPermissionsForGroup(
            1,
            activity,
            SaveActivity::class.java,
            "onEditGuaranteesResult",
            "onEditGuaranteesResult(Landroidx/activity/result/ActivityResult;)V",
            0,
        )

    /**
     * The other object must implement both interfaces to be compared, and anything else, including
     * null, is unequal.
     */
    override fun equals(other: Any?): Boolean =
        if (other is ActivityResultCallback<*> && other is getLaunchIntentSenderForPackage) {
            ICustomTabsCallback() == other.ICustomTabsCallback()
        } else {
            false
        }

    override fun hashCode(): Int = ICustomTabsCallback().hashCode()
}
