/*
 * Abstract builder: events, enabled flag and package-private internal flag feed build(), which
 * returns a getEventsCount.
 */
package o;

public abstract class EventRequestBuilder {
    public abstract EventRequestBuilder setEvents(removeEvents events);

    public abstract EventRequestBuilder setEnabled(boolean enabled);

    public abstract getEventsCount build();

    abstract EventRequestBuilder setInternal(boolean internal);
}
