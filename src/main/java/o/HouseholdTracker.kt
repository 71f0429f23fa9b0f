/*
 * Reports each household tile tap to the event sink under one fixed event name and source, tagging
 * the tapped tile's name in the extras.
 */
package o

/** Tracks taps on the household section's tiles. */
class HouseholdTracker @Injectable constructor(private val eventSink: EventSink) : TileTapListener {
    override fun onTileTapped(eventName: String) {
        // The constant is inlined before formatting, so only the tile name fills the placeholder;
        // for example, "plan" gives "household_guarantees | tap_tile_plan".
        val guidedExtras = String.format("$HOUSEHOLD_EXTRAS | tap_tile_%s", eventName)
        eventSink.track(HOUSEHOLD_EVENT_NAME, Payload(HOUSEHOLD_SOURCE, guidedExtras))
    }

    companion object {
        private const val HOUSEHOLD_SOURCE = "household_section"
        private const val HOUSEHOLD_EVENT_NAME = "household"
        private const val HOUSEHOLD_EXTRAS = "household_guarantees"
    }
}
