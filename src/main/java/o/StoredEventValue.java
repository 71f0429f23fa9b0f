/*
 * Immutable value holding a stored event's id, its transport target and its event record. Both
 * references are null-checked at construction, and equals, hashCode and toString are based on all
 * three fields.
 */
package o;

final class StoredEventValue extends StoredEvent {
    private final long id;
    private final TransportTarget transportContext;
    private final EventRecord event;

    StoredEventValue(long id, TransportTarget transportContext, EventRecord event) {
        this.id = id;
        // A null target or event throws NullPointerException naming the field, so equals and
        // hashCode can dereference both without checks.
        if (transportContext == null) {
            throw new NullPointerException("Null transportContext");
        } else {
            this.transportContext = transportContext;
            if (event == null) {
                throw new NullPointerException("Null event");
            } else {
                this.event = event;
            }
        }
    }

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public TransportTarget getTransportContext() {
        return this.transportContext;
    }

    @Override
    public EventRecord getEvent() {
        return this.event;
    }

    @Override
    public String toString() {
        return "PersistedEvent{id=" + this.id + ", transportContext=" + this.transportContext + ", event=" + this.event + "}";
    }

    @Override
    public boolean equals(Object o) {
        boolean result = true;
        boolean mismatch = false;
        if (o == this) {
            result = true;
        } else {
            matched:
            {
                // Equality holds against any StoredEvent implementation, comparing id, target and
                // event through its getters.
                if (o instanceof StoredEvent) {
                    StoredEvent other = (StoredEvent)o;
                    if (this.id == other.getId() && this.transportContext.equals(other.getTransportContext()) && this.event.equals(other.getEvent())) {
                        break matched;
                    }
                }

                // Reached when o is not a StoredEvent or when any of the three fields differs.
                result = mismatch;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        long id = this.id;
        // The id's high and low 32 bits are folded with xor before mixing, and the fields are then
        // combined with multiplier 1000003. For example, id 1 gives 1 ^ 1000003 = 1000002, which
        // is multiplied by 1000003 and xored with the target hash.
        return (this.transportContext.hashCode() ^ ((int)(id ^ id >>> 32) ^ 1000003) * 1000003) * 1000003 ^ this.event.hashCode();
    }
}
