/*
 * Builds padding modifiers by chaining a PaddingElement onto the receiver with then. Each overload
 * fills the four edges from its arguments and records named inspector values in a lambda. Any
 * omitted edge defaults to zero. paddingValues packs the same four edges into a PaddingValuesImpl.
 */
package o

import androidx.compose.foundation.layout.PaddingElement

fun Modifier.padding(
    start: Dp = Dp(0f),
    top: Dp = Dp(0f),
    end: Dp = Dp(0f),
    bottom: Dp = Dp(0f),
): Modifier = then(
    PaddingElement(start, top, end, bottom, true) {
        properties.elements.add(ValueElement("start", start))
        properties.elements.add(ValueElement("top", top))
        properties.elements.add(ValueElement("end", end))
        properties.elements.add(ValueElement("bottom", bottom))
    },
)

fun Modifier.padding(
    horizontal: Dp,
    vertical: Dp,
): Modifier = then(
    PaddingElement(horizontal, vertical, horizontal, vertical, true) {
        properties.elements.add(ValueElement("horizontal", horizontal))
        properties.elements.add(ValueElement("vertical", vertical))
    },
)

fun Modifier.padding(
    all: Dp,
): Modifier = then(
    PaddingElement(all, all, all, all, true) {
        // records no inspector properties
    },
)

fun paddingValues(
    start: Dp = Dp(0f),
    top: Dp = Dp(0f),
    end: Dp = Dp(0f),
    bottom: Dp = Dp(0f),
): PaddingValues = PaddingValuesImpl(start, top, end, bottom)
