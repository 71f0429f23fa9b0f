/*
 * Declares operations to start a session from a tool and offset, query ticket positions, groups
 * and markers, and reset or clear.
 */
package app

interface BufferFormat {

    companion object

    fun start(tool: Tool, offset: Long): Session
    fun stop()
    fun getPosition(ticket: Ticket): Long
    fun reset()
    fun getCrop(): Crop
    fun getGroup(ticket: Ticket): Group
    fun getMarker(autoPlay: Boolean): Ticket.Marker
    fun setRate(rate: Tool)
    fun clear()
}
