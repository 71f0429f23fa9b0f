/*
 * Holds the opt-in and tracking flags as a value whose equality and hash depend only on those two
 * booleans.
 */
package com.solraren.android.api.bridge.xpf

internal class SDKState(
    val isOptIn: Boolean,
    val isTracking: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SDKState

        return isOptIn == other.isOptIn && isTracking == other.isTracking
    }

    override fun hashCode(): Int {
        var result = isOptIn.hashCode()
        result = 31 * result + isTracking.hashCode()
        return result
    }
}
