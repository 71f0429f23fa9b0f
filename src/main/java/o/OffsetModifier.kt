/*
 * Appends an offset modifier that computes its pixel offset from a lambda in Density scope,
 * recorded for inspection under the name offset.
 */
package o

import androidx.compose.foundation.layout.OffsetPxElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

fun Modifier.offset(
    code: Density.() -> IntOffset
): Modifier = then(
  OffsetPxElement(code) {
    properties["offset"] = code
  }
)
