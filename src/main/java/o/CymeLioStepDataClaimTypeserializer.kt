/*
 * Holds two CymeLioStepDataClaimTypeCompanion values, both defaulting to
 * COLLECTION_SDK_NOT_INSTALLED, and a Double defaulting to 1.0.
 */
package o

data class CymeLioStepDataClaimTypeserializer(
    val first: CymeLioStepDataClaimTypeCompanion = CymeLioStepDataClaimTypeCompanion.COLLECTION_SDK_NOT_INSTALLED,
    val second: CymeLioStepDataClaimTypeCompanion = CymeLioStepDataClaimTypeCompanion.COLLECTION_SDK_NOT_INSTALLED,
    val third: Double = 1.0
) {
    /**
     * Prints the fields under the labels ICustomTabsCallback, onActivityResized and
     * onActivityLayout, not their property names.
     */
    override fun toString(): String =
        "CymeLioStepDataClaimTypeserializer(ICustomTabsCallback=$first, onActivityResized=$second, onActivityLayout=$third)"
}
