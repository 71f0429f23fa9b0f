/*
 * A process-wide holder of a label and four boolean flags. flagC and flagD can be set only inside
 * the object, and disableFlagC switches flagC off.
 */
package o

internal object MappingFileIdFlags {
    internal val label: String = "CardScan"

    internal var flagA = false
    internal val flagB = true
    internal var flagC = true
        private set
    internal var flagD = true
        private set

    internal fun disableFlagC() {
        flagC = false
    }
}
