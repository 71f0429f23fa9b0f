/*
 * Immutable bundle of optional menu, mode, stop and theme options, a flag and a keyed option map,
 * with empty or false defaults.
 */
package o

data class OptionSet(
    val menu: MenuOption? = null,
    val mode: ModeOption? = null,
    val stop: StopOption? = null,
    val theme: ThemeOption? = null,
    val flag: Boolean = false,
    val map: Map<OptionKey<*>, OptionValue> = emptyMap()
) {
    /**
     * Prints each field under a label that differs from its property name, so logs show those
     * labels instead.
     */
    override fun toString(): String =
        "supportNavigateUpTo(ICustomTabsCallback=$menu, onNavigationEvent=$mode, extraCallback=$stop, " +
            "onActivityResized=$theme, extraCallbackWithResult=$flag, onActivityLayout=$map)"
}
