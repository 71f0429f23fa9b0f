/*
 * Holds three strings and a flag that defaults to true, with a toString that prints each under a
 * fixed label.
 */
package app

data class TextItem(
    val first: String,
    val second: String,
    val third: String,
    val flag: Boolean = true
) {
    override fun toString(): String {
        return "requestSync(ICustomTabsCallback=" + first + ", onActivityResized=" + second +
            ", extraCallbackWithResult=" + third + ", extraCallback=" + flag + ")"
    }
}
