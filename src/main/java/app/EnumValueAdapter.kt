/*
 * Converts EnumValue to and from its raw value: writing hands rawValue() to the target, and
 * reading rebuilds the enum with fromRawValue. The static read and write mirror the interface
 * methods for Java callers, and context is ignored throughout.
 */
package app

import o.dismiss
import o.o7
import o.p6c
import o.raa

object EnumValueAdapter : o7<EnumValue> {

    override fun ICustomTabsCallback(
        target: dismiss,
        context: p6c,
        value: EnumValue
    ) {
        target.onActivityLayout(value.rawValue())
    }

    override fun extraCallback(
        source: raa,
        context: p6c
    ): EnumValue {
        // A missing value fails here with NullPointerException before fromRawValue runs.
        val payload = source.onUnminimized()!!
        return EnumValue.Companion.fromRawValue(payload)
    }

    @JvmStatic
    fun read(
        source: raa,
        context: p6c
    ): EnumValue {
        val payload = source.onUnminimized()!!
        return EnumValue.Companion.fromRawValue(payload)
    }

    @JvmStatic
    fun write(
        target: dismiss,
        context: p6c,
        value: EnumValue
    ) {
        target.onActivityLayout(value.rawValue())
    }

}
