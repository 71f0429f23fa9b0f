/*
 * Clears the active flag in the settings activity's flags object.
 */
package o

object DeepLinkActivityMove52 : (SettingsActivity) -> Unit {

    override fun invoke(activity: SettingsActivity) =
        with(activity.flags()) {
            isActive = false
        }
}
