/*
 * Passes each event from the source to a ToolbarCollector, which updates the shared interaction
 * list.
 */
package o

internal suspend fun collectToolbars(description: EventSource, interactions: StateList<InteractionEvent>) {
    val collector = ToolbarCollector<InteractionEvent>(interactions)
    description.events().collect(collector)
}
