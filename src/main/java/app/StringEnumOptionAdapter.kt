/*
 * Serializes StringEnumOption as its raw string and reads it back through fromRawValue.
 */
package app

import o.dismiss
import o.o7
import o.p6c
import o.raa

object StringEnumOptionAdapter : o7<StringEnumOption> {
    override fun ICustomTabsCallback(writer: dismiss, context: p6c, value: StringEnumOption) {
        writer.onActivityLayout(value.rawValue)
    }

    override fun extraCallback(reader: raa, context: p6c): StringEnumOption {
        // A null read throws NullPointerException before fromRawValue is reached.
        return StringEnumOption.fromRawValue(reader.onUnminimized()!!)
    }
}
