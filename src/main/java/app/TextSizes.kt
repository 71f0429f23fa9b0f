/*
 * Defines twelve text size constants, each made by packing a float size into a Long and passing it
 * to ViewLightCompanion.onActivityResized.
 */
package app

import o.ViewLightCompanion

// Each value packs the float bits of the size together with the unit type flag.
internal object TextSizes {

    /**
     * Example: 10.0f has bits 0x41200000. Masking with 0xffffffffL keeps only the low 32 bits,
     * clearing any sign extension from toLong. The or then sets bit 32, giving 0x141200000.
     */
    val dp10 = ViewLightCompanion.onActivityResized(10.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    val dp18 = ViewLightCompanion.onActivityResized(18.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    val dp12 = ViewLightCompanion.onActivityResized(12.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    val dp20 = ViewLightCompanion.onActivityResized(20.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    val dp14 = ViewLightCompanion.onActivityResized(14.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    val dp22 = ViewLightCompanion.onActivityResized(22.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    val dp16 = ViewLightCompanion.onActivityResized(16.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    val dp26 = ViewLightCompanion.onActivityResized(26.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    /**
     * Built from the same 18.0f as dp18, so both receive the same packed Long.
     */
    val dp18b = ViewLightCompanion.onActivityResized(18.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    val dp30 = ViewLightCompanion.onActivityResized(30.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    val dp24 = ViewLightCompanion.onActivityResized(24.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)

    val dp38 = ViewLightCompanion.onActivityResized(38.0f.toBits().toLong() and 0xffffffffL or 0x100000000L)
}
