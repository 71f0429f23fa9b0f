/*
 * Keeps weakly referenced listeners in sets keyed by an integer flags value, creating each set on
 * the first registration for its key.
 */
package app;

import android.util.SparseIntArray;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

public class ListenerRegistry {

    private HashMap<Integer, HashSet<WeakReference<Listener>>> listeners = new HashMap<>();
    private SparseIntArray counts =new SparseIntArray();

    public interface Listener {}


    public final void register(int flags, Listener listener) {
        HashSet<WeakReference<Listener>> listenerSet = listeners.get(flags);
        if (listenerSet == null) {
            listenerSet = new HashSet<WeakReference<Listener>>();
            listeners.put(flags, listenerSet);
        }
        // WeakReference keeps identity equality, so registering the same listener twice stores two
        // entries.
        listenerSet.add(new WeakReference<Listener>(listener));
    }

}
