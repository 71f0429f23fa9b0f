/*
 * Reads a SystemUpdateValue from its string form and writes it back as a string. A null read
 * throws NullPointerException.
 */
package o

object SystemUpdateAdapter : o7<SystemUpdateValue> {
    override fun extraCallback(reader: raa, context: p6c): SystemUpdateValue {
        val s = reader.onUnminimized()!!
        return SystemUpdateValue.fromString(s)
    }

    override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: SystemUpdateValue) {
        writer.onActivityLayout(value.asString())
    }
}
