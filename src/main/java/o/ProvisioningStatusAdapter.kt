/*
 * Reads a ProvisioningStatus through safeValueOf on the raw string and writes back its rawValue; a
 * null string fails at the !! check.
 */
package o

object ProvisioningStatusAdapter : o7<ProvisioningStatus> {
    override fun extraCallback(reader: raa, customScalarAdapters: p6c): ProvisioningStatus {
        val rawValue = reader.onUnminimized()!!
        return ProvisioningStatus.safeValueOf(rawValue)
    }

    override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: ProvisioningStatus) {
        writer.onActivityLayout(value.rawValue)
    }
}
