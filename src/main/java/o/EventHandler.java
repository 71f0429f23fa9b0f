/*
 * Base for handlers that process an event and signal a Boolean outcome through a callback.
 */
package o;

public abstract class EventHandler<A extends Events.Event, L> {
    protected abstract void handle(A event, Callback<Boolean> callback);
}
