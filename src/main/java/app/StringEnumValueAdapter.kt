/*
 * Serializes StringEnumValue as its raw string and reads it back through fromRawValue.
 */
package app

import o.dismiss
import o.o7
import o.p6c
import o.raa

object StringEnumValueAdapter : o7<StringEnumValue> {
    override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: StringEnumValue) {
        writer.onActivityLayout(value.rawValue)
    }

    override fun extraCallback(reader: raa, context: p6c): StringEnumValue {
        // A null read throws NullPointerException before fromRawValue is reached.
        return StringEnumValue.fromRawValue(reader.onUnminimized()!!)
    }
}
