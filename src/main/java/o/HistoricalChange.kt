/*
 * Records a position at an uptime, stamped with a sequence number taken from the shared Sequences
 * counter.
 */
package o

class HistoricalChange(
    val uptimeMillis: Long,
    val position: Long,
) {
    var sequence: Long = Sequences.instance.next()

    /**
     * The primary constructor still draws a number from Sequences first, then the caller's
     * sequence overwrites it.
     */
    constructor(uptimeMillis: Long, position: Long, sequence: Long) : this(uptimeMillis, position) {
        this.sequence = sequence
    }

    override fun toString(): String {
        return "HistoricalChange(uptimeMillis=$uptimeMillis, " +
            "position=${Sequences.describe(position)})"
    }
}
