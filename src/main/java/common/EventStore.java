/*
 * Closeable contract for storing events per context: persist and load them, mark batches succeeded
 * or failed, clean up, and get or set each context's next call time.
 */
package common;

import java.io.Closeable;

public interface EventStore extends Closeable {
    PersistedEvent persist(EventContext eventContext, EventRecord eventRecord);

    Iterable<PersistedEvent> loadEvents(EventContext eventContext);

    void recordFailure(Iterable<PersistedEvent> iterable);

    int cleanUp();

    Iterable<EventContext> loadContexts();

    void setNextCallTime(EventContext eventContext, long time);

    boolean hasPendingEvents(EventContext eventContext);

    long getNextCallTime(EventContext eventContext);

    void recordSuccess(Iterable<PersistedEvent> iterable);
}
