/*
 * Stores one value per thread, keyed by thread id. get() reads the plain field when the caller's
 * id equals registerForContextMenu.ICustomTabsCallback(). Any other thread looks up its id in the
 * current Slots, and gets null when the id is absent. set() writes the field directly for that one
 * thread. Other threads take the lock, then overwrite an existing slot in place or publish the new
 * table returned by put().
 */
package o;

import java.util.concurrent.atomic.AtomicReference;

// One thread's value is kept in a plain field; all other threads go through a copy-on-write slot table.
public final class ThreadLocalValue<T> {
    private T value;
    /**
     * Starts from SlotHolder.empty(), so a thread that has never called set reads null.
     */
    private final AtomicReference<Slots> slots = new AtomicReference<>(SlotHolder.empty());
    private final Object lock = new Object();

    public final T get() {
        long currentThread = Thread.currentThread().getId();
        Object object = null;
        if (currentThread == registerForContextMenu.ICustomTabsCallback()) {
            object = this.value;
        } else {
            Slots slots = this.slots.get();
            int index = slots.indexOf(currentThread);
            if (index >= 0) {
                object = slots.values[index];
            }
        }
        return (T) object;
    }

    public final void set(T currentValue) {
        long currentThread = Thread.currentThread().getId();
        if (currentThread == registerForContextMenu.ICustomTabsCallback()) {
            this.value = currentValue;
            return;
        } else {
            synchronized (this.lock) {
                Slots oldSlots = this.slots.get();
                int index = oldSlots.indexOf(currentThread);
                if (index >= 0) {
                    oldSlots.values[index] = currentValue;
                } else {
                    Slots newSlots = oldSlots.put(currentThread, currentValue);
                    this.slots.set(newSlots);
                    getGlEsVersion unit = getGlEsVersion.INSTANCE;
                }

                return;
            }
        }
    }
}
