/*
 * Hands out reusable entries of type S from a growing array and tracks how many are in use.
 * acquire scans round-robin from nextIndex, creating missing entries with create(), until an entry
 * accepts the claim through onActivityLayout(this). release lowers the count and resumes the
 * callbacks that the released entry returns. Every field change happens under the pool's monitor,
 * but the callbacks and the lazily created counter are notified after the lock is released.
 * Subclasses supply create and createArray.
 */
package o;

import java.util.Arrays;

public abstract class ObjectPool<S extends getWindowsID<?>> {
    /**
     * Created by the first acquire and doubled when full; it is never shrunk.
     */
    private S[] items;
    private int usedCount;
    /**
     * Index where the next acquire starts scanning; it is reset to 0 when the last entry is
     * released.
     */
    private int nextIndex;
    private getDisplayCountry counter;

    /**
     * These static accessors read the fields without taking the pool's lock.
     */
    public static final getWindowsID[] itemsOf(ObjectPool pool) {
        return pool.items;
    }

    public static final int usedCountOf(ObjectPool pool) {
        return pool.usedCount;
    }

    protected final S[] getItems() {
        return this.items;
    }

    protected final int getUsedCount() {
        return this.usedCount;
    }

    protected abstract S create();

    protected abstract S[] createArray();

    /**
     * The counter starts at the current usedCount, so the later +1 and -1 updates keep it equal to
     * the pool's count; if 3 entries are in use when it is first requested, it starts at 3.
     */
    public final getID<Integer> getCounter() {
        getDisplayCountry currentCounter;
        synchronized (this) {
            currentCounter = this.counter;
            if (currentCounter == null) {
                currentCounter = new getDisplayCountry(this.usedCount);
                this.counter = currentCounter;
            }
        }
        return (getID<Integer>) currentCounter;
    }

    public final S acquire() {
        S s;
        getDisplayCountry currentCounter;
        synchronized (this) {
            S[] array = this.items;
            if (array == null) {
                array = this.createArray();
                this.items = array;
            } else if (this.usedCount >= array.length) {
                S[] copy = (S[]) Arrays.copyOf(array, array.length * 2);
                getGroupOfPlatformPermission.onActivityResized(copy, "");
                this.items = copy;
                array = copy;
            }
            int i = this.nextIndex;
            // The scan wraps to 0 at the end of the array and skips any entry that refuses the
            // claim, so it keeps looping for as long as every entry refuses.
            do {
                s = array[i];
                if (s == null) {
                    s = this.create();
                    array[i] = s;
                }
                i++;
                if (i >= array.length) {
                    i = 0;
                }
                getGroupOfPlatformPermission.extraCallbackWithResult(s, "");
            } while (!s.onActivityLayout(this));
            // The next acquire starts just after the claimed entry.
            this.nextIndex = i;
            this.usedCount++;
            currentCounter = this.counter;
        }
        // The counter is updated only after the synchronized block has ended.
        if (currentCounter != null) {
            currentCounter.ICustomTabsCallback(1);
        }
        return s;
    }

    public final void release(S s) {
        getDisplayCountry currentCounter;
        registerSessionCallback<getGlEsVersion>[] callbacks;
        synchronized (this) {
            int i = this.usedCount - 1;
            this.usedCount = i;
            currentCounter = this.counter;
            // Once nothing is in use, scanning restarts from the first slot.
            if (i == 0) {
                this.nextIndex = 0;
            }
            getGroupOfPlatformPermission.extraCallbackWithResult(s, "");
            // The entry hands back the callbacks waiting on it; they are collected inside the lock
            // and resumed after it.
            callbacks = s.onActivityResized(this);
        }
        // Each non-null callback is resumed with the unit value getGlEsVersion.INSTANCE, and null
        // slots in the array are skipped.
        for (registerSessionCallback<getGlEsVersion> callback : callbacks) {
            if (callback != null) {
                isProfileable.extraCallbackWithResult result = isProfileable.ICustomTabsCallback;
                callback.resumeWith(isProfileable.extraCallback(getGlEsVersion.INSTANCE));
            }
        }
        if (currentCounter != null) {
            currentCounter.ICustomTabsCallback(-1);
        }
    }
}
