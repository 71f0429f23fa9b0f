/*
 * Measures the distance in whole meters between two app Location values by copying their
 * coordinates into Android Location objects and calling distanceTo.
 */
package o

import it.prima.feature.places.Location
import kotlin.math.abs

object DistanceCalculator : DistanceMeasure {

    override fun distanceBetween(firstLocation: Location, secondLocation: Location): Int {
        val first = android.location.Location(null as String?).apply {
            latitude = firstLocation.latitude
            longitude = firstLocation.longitude
        }
        val second = android.location.Location(null as String?).apply {
            latitude = secondLocation.latitude
            longitude = secondLocation.longitude
        }
        // toInt truncates toward zero, so 12.9 meters becomes 12.
        return abs(first.distanceTo(second).toInt())
    }
}
