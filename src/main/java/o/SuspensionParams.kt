/*
 * Holds an item list with an enabled flag, status and optional detail, defaulting to disabled,
 * idle and null.
 */
package o

data class SuspensionParams(
    val items: ItemList<Item>,
    val enabled: Boolean = false,
    val status: Status = Status.Idle,
    val detail: Detail? = null
) {

    /**
     * Replaces the generated string form, printing each property under a fixed label instead of
     * its name.
     */
    override fun toString(): String =
        "eraOf(extraCallbackWithResult=$items, onActivityResized=$enabled, extraCallback=$status, onActivityLayout=$detail)"
}
