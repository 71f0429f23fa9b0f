/*
 * Applies each toolbar event to a shared tracked list. Added events are stored as they are, while
 * Removed and Dismissed events remove the object held in their toolbar property.
 */
package o

internal class ToolbarEventHandler(
    private val toolbars: TrackedList<ToolbarEvent>
) : EventCollector<ToolbarEvent> {

    override suspend fun emit(value: ToolbarEvent) {
        when (value) {
            is BackEvent.Added -> toolbars.add(value)
            is BackEvent.Removed -> toolbars.remove(value.toolbar)
            is TrackEvent.Added -> toolbars.add(value)
            is TrackEvent.Removed -> toolbars.remove(value.toolbar)
            is LogoEvent.Added -> toolbars.add(value)
            is LogoEvent.Removed -> toolbars.remove(value.toolbar)
            is LogoEvent.Dismissed -> toolbars.remove(value.toolbar)
        }
    }
}
