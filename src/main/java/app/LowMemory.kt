/*
 * Converts a dp value using whatever DensitySource is current at each call.
 */
package app

object LowMemory {
    fun fromDensity(valueInDp: Float): Float = DensitySource.current().convert(valueInDp)
}
