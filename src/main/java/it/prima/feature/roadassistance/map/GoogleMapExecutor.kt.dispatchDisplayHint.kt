/*
 * Adapts a GoogleMap into a suspend action that calls each listener it receives with that map.
 */
package it.prima.feature.roadassistance.map

import com.google.android.gms.maps.GoogleMap

internal class InvokeListenerWithMap(
    private val map: GoogleMap
) : suspend ((GoogleMap) -> Unit) -> Unit {

    override suspend fun invoke(listener: (GoogleMap) -> Unit) {
        listener.invoke(map)
    }
}
