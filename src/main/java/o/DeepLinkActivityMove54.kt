/*
 * Copies the current isActive flag into wasActive on the activity's flags.
 */
package o

object DeepLinkActivityMove54 : (SettingsActivity) -> Unit {

    override fun invoke(activity: SettingsActivity) =
        with(activity.flags()) {
            wasActive = isActive
        }
}
