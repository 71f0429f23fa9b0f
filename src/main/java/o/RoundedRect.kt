/*
 * Describes a rectangle by four float edges plus one packed Long per corner radius, with
 * value-based equality, hashing and a string form. equals and hashCode cover all eight fields in
 * the same order, comparing floats with compareTo and corners with
 * startProgressAlphaStartAnimation.onActivityResized. toString picks the shortest form that still
 * describes the corners, and Zero supplies a rectangle whose edges are all 0.0f and whose corners
 * share one radius.
 */
package o

class RoundedRect(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float,
    val topLeft: Long,
    val topRight: Long,
    val bottomRight: Long,
    val bottomLeft: Long
) {
    override fun toString(): String {
        val rectString =
            "${getProgressViewEndOffset.extraCallback(left)}, ${getProgressViewEndOffset.extraCallback(top)}, " +
                    "${getProgressViewEndOffset.extraCallback(right)}, ${getProgressViewEndOffset.extraCallback(bottom)}"

        // The chained checks top-left = top-right, top-right = bottom-right and bottom-right =
        // bottom-left show that all four corners match; && stops at the first mismatch and falls
        // through to the per-corner form.
        return if (startProgressAlphaStartAnimation.onActivityResized(
                topLeft,
                topRight
            ) && startProgressAlphaStartAnimation.onActivityResized(
                topRight,
                bottomRight
            ) && startProgressAlphaStartAnimation.onActivityResized(bottomRight, bottomLeft)
        ) {
            // With uniform corners, a single radius is printed only when the corner's
            // extraCallback and onActivityResized components are equal; otherwise both are printed
            // as x and y.
            if (startProgressAlphaStartAnimation.extraCallback(topLeft) ==
                startProgressAlphaStartAnimation.onActivityResized(topLeft)
            ) {
                "RoundRect(rect=$rectString, radius=" +
                        "${getProgressViewEndOffset.extraCallback(startProgressAlphaStartAnimation.extraCallback(topLeft))})"
            } else {
                "RoundRect(rect=$rectString, x=${getProgressViewEndOffset.extraCallback(
                    startProgressAlphaStartAnimation.extraCallback(
                        topLeft
                    )
                )}, " +
                        "y=${getProgressViewEndOffset.extraCallback(startProgressAlphaStartAnimation.onActivityResized(
                            topLeft
                        ))})"
            }
        } else {
            "RoundRect(rect=$rectString, topLeft=" +
                    "${startProgressAlphaStartAnimation.extraCallbackWithResult(topLeft)}, " +
                    "topRight=${startProgressAlphaStartAnimation.extraCallbackWithResult(
                        topRight
                    )}, " +
                    "bottomRight=${startProgressAlphaStartAnimation.extraCallbackWithResult(
                        bottomRight
                    )}, " +
                    "bottomLeft=${startProgressAlphaStartAnimation.extraCallbackWithResult(
                        bottomLeft
                    )})"
        }
    }

    override fun hashCode(): Int {
        // Float.hashCode is built from the float's bits, so 0.0f and -0.0f hash differently; this
        // agrees with equals, where compareTo also tells them apart.
        var result = left.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + right.hashCode()
        result = 31 * result + bottom.hashCode()
        result = 31 * result + startProgressAlphaStartAnimation.onActivityLayout(topLeft)
        result = 31 * result + startProgressAlphaStartAnimation.onActivityLayout(topRight)
        result = 31 * result + startProgressAlphaStartAnimation.onActivityLayout(bottomRight)
        result = 31 * result + startProgressAlphaStartAnimation.onActivityLayout(bottomLeft)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is RoundedRect) return false

        // compareTo rather than == makes NaN equal to NaN and -0.0f unequal to 0.0f, matching
        // hashCode; for example, a left edge of 0.0f against -0.0f returns false here.
        if (left.compareTo(other.left) != 0) return false
        if (top.compareTo(other.top) != 0) return false
        if (right.compareTo(other.right) != 0) return false
        if (bottom.compareTo(other.bottom) != 0) return false

        // Corners are compared as whole packed values through the two-argument onActivityResized,
        // in the same order that hashCode folds them in.
        if (!startProgressAlphaStartAnimation.onActivityResized(
                topLeft,
                other.topLeft
            )
        ) return false
        if (!startProgressAlphaStartAnimation.onActivityResized(
                topRight,
                other.topRight
            )
        ) return false
        if (!startProgressAlphaStartAnimation.onActivityResized(
                bottomRight,
                other.bottomRight
            )
        ) return false
        if (!startProgressAlphaStartAnimation.onActivityResized(
                bottomLeft,
                other.bottomLeft
            )
        ) return false
        return true
    }

    companion object {
        val Zero = run {
            // Converting an Int to Long sign-extends, so the low half is masked; raw bits
            // 0x80000000 would otherwise become 0xFFFFFFFF80000000 and overwrite the high 32 bits,
            // while masked they stay 0x0000000080000000.
            val zero = startProgressAlphaStartAnimation.onActivityLayout.ICustomTabsCallback()
            // Packs the zero radius' x into the high and y into the low 32 bits
            val radius = startProgressAlphaStartAnimation.ICustomTabsCallback(
                (startProgressAlphaStartAnimation.extraCallback(zero).toRawBits().toLong() shl 32) or
                        (startProgressAlphaStartAnimation.onActivityResized(zero).toRawBits().toLong() and 0xffffffffL)
            )
            RoundedRect(0.0f, 0.0f, 0.0f, 0.0f, radius, radius, radius, radius)
        }
    }
}
