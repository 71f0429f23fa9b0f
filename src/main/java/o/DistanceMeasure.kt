package o

import it.prima.feature.places.Location

/** The distance between two positions, in whole metres. */
interface DistanceMeasure {
    fun distanceBetween(firstLocation: Location, secondLocation: Location): Int
}
