/*
 * Packs a size as an sp value inside a long and turns such a long back into a size, using the
 * provider's font scale. Linear scales divide and multiply by the scale. Non-linear scales use a
 * ScaleConverter when one exists for that scale.
 */
package app;

public final class FontScaleConversions {
    // the high bits 0x100000000L mark the packed value as sp
    public static long pack(FontScaleProvider provider, float value) {
        if (!FontScaleConverters.isNonLinear(provider.getScale())) {
            // Linear case, for example scale 2 and value 10, which stores 5.0. The mask keeps the
            // float's bits in the low 32 so that a set sign bit cannot spill into the marker bit.
            return ViewLightCompanion.of(Float.floatToIntBits(value / provider.getScale()) & 0xffffffffL
                    | 0x100000000L);
        }

        ScaleConverter converter = FontScaleConverters.forScale(provider.getScale());
        // If no converter exists for this scale, it falls back to the same division as the linear
        // case.
        return ViewLightCompanion.of(Float.floatToIntBits(converter != null ? converter.toSp(value)
                : value / provider.getScale()) & 0xffffffffL | 0x100000000L);
    }

    public static float unpack(FontScaleProvider provider, long packed) {
        long type = ViewLightCompanion.getType(packed);
        // Only values marked as sp are accepted. Any other unit type throws.
        if (!TextUnitKind.isSame(type, TextUnitKind.Companion.getSp())) {
            throw new IllegalStateException("Only Sp can convert to Px");
        }

        if (!FontScaleConverters.isNonLinear(provider.getScale())) {
            return DpUnit.of(ViewLightCompanion.getValue(packed) * provider.getScale());
        }

        ScaleConverter converter = FontScaleConverters.forScale(provider.getScale());
        float spValue = ViewLightCompanion.getValue(packed);
        // This mirrors pack. With scale 2 linear, a stored 5.0 comes back as 10.
        return DpUnit.of(converter == null ? spValue * provider.getScale() : converter.toDp(spValue));
    }
}
