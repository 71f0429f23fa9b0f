/*
 * Reads a PermissionPolicyValue from its string form and writes it back as a string. A null read
 * throws NullPointerException.
 */
package o

object PermissionPolicy : o7<PermissionPolicyValue> {
    override fun extraCallback(reader: raa, context: p6c): PermissionPolicyValue {
        val s = reader.onUnminimized()!!
        return PermissionPolicyValue.fromString(s)
    }

    override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: PermissionPolicyValue) {
        writer.onActivityLayout(value.asString())
    }
}
