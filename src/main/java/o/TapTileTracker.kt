/*
 * Logs each tile tap as a "motor" event whose label contains the tile name.
 */
package o

class TapTileTracker @InjectConstructor constructor(private val eventLogger: EventLogger) : TapListener {

    override
    fun onTap(tile: String) {
        // For example, tile "x" gives "motor_guarantees | tap_tile_x".
        val format = String.format("motor_guarantees | tap_tile_%s", *arrayOf(tile))
        eventLogger.log("motor", EventParams("motor_section", format))
    }
    
    companion object
}
