package o;

/**
 * Hold an {@link EventBatch} with the index related to it
 */
final class EventsWithIndex {
    private final EventBatch events;
    private final int index;

    EventsWithIndex(EventBatch events, int index) {
        // Events must not be null; the index is stored as given, with no range check.
        Checks.checkNotNull(events);
        this.events = events;
        this.index = index;
    }

    final EventBatch getEvents() {
        return this.events;
    }

    final int getIndex() {
        return this.index;
    }
}
