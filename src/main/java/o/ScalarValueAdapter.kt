/*
 * Converts ScalarValue to and from a string; reading throws an exception when the reader yields
 * null instead of a string.
 */
package o

import o.dismiss
import o.o7
import o.p6c
import o.raa

object ScalarValueAdapter : o7<ScalarValue> {

    override fun extraCallback(reader: raa, customScalarAdapters: p6c): ScalarValue {
        return ScalarValue.fromString(reader.onUnminimized()!!)
    }

    override fun ICustomTabsCallback(writer: dismiss, customScalarAdapters: p6c, value: ScalarValue) {
        writer.onActivityLayout(value.asString())
    }
}
