/*
 * Converts EnumValue to and from its raw value: reading takes the reader's value and maps it
 * through EnumValue.fromRawValue, and writing outputs value.rawValue.
 */
package app

import o.dismiss
import o.o7
import o.p6c
import o.raa

object EnumValueAdapter : o7<EnumValue> {
    override fun extraCallback(reader: raa, context: p6c): EnumValue {
        // The non-null assertion throws NullPointerException when no value is read.
        val rawValue = reader.onUnminimized()!!
        return EnumValue.fromRawValue(rawValue)
    }

    override fun ICustomTabsCallback(out: dismiss, context: p6c, value: EnumValue) {
        out.onActivityLayout(value.rawValue)
    }
}
