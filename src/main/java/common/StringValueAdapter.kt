/*
 * Writes a StringValue as its raw string and reads it back through StringValue.fromRaw; reading
 * needs a non-null value from the reader.
 */
package common

import o.dismiss
import o.o7
import o.p6c
import o.raa

object StringValueAdapter : o7<StringValue> {

    override fun ICustomTabsCallback(writer: dismiss, adapters: p6c, value: StringValue) {
        writer.onActivityLayout(value.raw())
    }

    override fun extraCallback(reader: raa, adapters: p6c): StringValue {
        return StringValue.Companion.fromRaw(reader.onUnminimized()!!)
    }
}
