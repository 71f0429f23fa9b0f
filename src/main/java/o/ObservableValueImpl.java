/*
 * Observable holder for one non-null ValueState. setValue and the listener methods synchronize on
 * the instance, and value is volatile, so getValue reads the latest state without taking the lock.
 * setValue calls every registered listener in the order they were added, passing the old and new
 * state, but only when the new state is a different object.
 */
package o;

import java.util.Iterator;
import java.util.LinkedList;

public final class ObservableValueImpl implements ObservableValue {
    private final LinkedList<ValueChangeListener> listeners = new LinkedList<>();
    private volatile ValueState value;

    public ObservableValueImpl(ValueState initialValue) {
        NullGuard.checkParameter((Object) initialValue, "");
        this.value = initialValue;
    }

    @Override // o.ObservableValue
    public final ValueState getValue() {
        return this.value;
    }

    @Override // o.ObservableValue
    public final void setValue(ValueState value) {
        synchronized (this) {
            NullGuard.checkParameter((Object) value, "");
            // Comparison is by identity: an equal but distinct object still notifies listeners,
            // while setting the same instance again does nothing.
            if (value != this.value) {
                ValueState previous = this.value;
                this.value = value;
                // Listeners run while the lock is held; one that adds or removes listeners from
                // inside its callback changes the list during this loop, and the LinkedList
                // iterator then throws ConcurrentModificationException.
                Iterator<ValueChangeListener> it = this.listeners.iterator();
                while (it.hasNext()) {
                    it.next().onValueChanged(previous, value);
                }
            }
        }
    }

    @Override // o.ObservableValue
    public final void addListener(ValueChangeListener listener) {
        synchronized (this) {
            NullGuard.checkParameter((Object) listener, "");
            // Duplicates are kept, so a listener added twice is called twice, and each
            // removeListener call drops only its first occurrence.
            this.listeners.add(listener);
        }
    }

    @Override // o.ObservableValue
    public final void removeListener(ValueChangeListener listener) {
        synchronized (this) {
            NullGuard.checkParameter((Object) listener, "");
            this.listeners.remove(listener);
        }
    }

    @Override // o.ObservableValue
    public final void clearListeners() {
        synchronized (this) {
            this.listeners.clear();
        }
    }
}
