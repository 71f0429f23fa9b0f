/*
 * Clears the enabled flag in the settings activity's flags object.
 */
package o

object DeepLinkActivityMove4 : (SettingsActivity) -> Unit {

    override fun invoke(activity: SettingsActivity) =
        with(activity.flags()) {
            isEnabled = false
        }
}
