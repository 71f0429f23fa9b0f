/*
 * In-memory SharedPreferences.Editor that stages puts, removals and a clear request, then applies
 * them to a PrefsStore's map in commit. Commit applies the clear first, then removals, then puts.
 * It then tells every registered listener about each removed or put key and resets the staged
 * state. apply just runs commit synchronously.
 */
package o;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

final class PrefsEditor implements SharedPreferences.Editor {
    private final PrefsStore store;
    private boolean clearRequested;
    private Set<String> removed;
    private Map<String, Object> pending;

    @Override
    public final SharedPreferences.Editor clear() {
        this.clearRequested = true;
        return this;
    }

    @Override
    public final SharedPreferences.Editor putBoolean(String str, boolean z) {
        putValue(str, Boolean.valueOf(z));
        return this;
    }

    @Override
    public final SharedPreferences.Editor putFloat(String str, float f) {
        putValue(str, Float.valueOf(f));
        return this;
    }

    @Override
    public final SharedPreferences.Editor putInt(String str, int i) {
        putValue(str, Integer.valueOf(i));
        return this;
    }

    @Override
    public final SharedPreferences.Editor putLong(String str, long j) {
        putValue(str, Long.valueOf(j));
        return this;
    }

    @Override
    public final SharedPreferences.Editor putString(String str, String str2) {
        putValue(str, str2);
        return this;
    }

    @Override
    public final SharedPreferences.Editor putStringSet(String str, Set<String> set) {
        putValue(str, set);
        return this;
    }

    @Override
    public final SharedPreferences.Editor remove(String str) {
        this.removed.add(str);
        return this;
    }

    PrefsEditor(PrefsStore prefsStore) {
        this.store = prefsStore;
        this.clearRequested = false;
        this.removed = new HashSet();
        this.pending = new HashMap();
    }

    @Override
    public final void apply() {
        commit();
    }

    /**
     * A null value drops any staged put for the key and schedules the key for removal. So
     * putString("a", null) deletes "a" on commit.
     */
    private final void putValue(String str, Object obj) {
        if (obj != null) {
            this.pending.put(str, obj);
        } else {
            this.pending.remove(str);
            remove(str);
        }
    }

    @Override
    public final boolean commit() {
        if (this.clearRequested) {
            // Clearing runs first, so puts staged in this same editor survive it.
            PrefsStore.map(this.store).clear();
        }
        // Removals run before puts, so a key that is both removed and put ends up holding the put
        // value.
        PrefsStore.map(this.store).keySet().removeAll(this.removed);
        for (Map.Entry entry : this.pending.entrySet()) {
            PrefsStore.map(this.store).put((String) entry.getKey(), entry.getValue());
        }
        // Each listener is called once per key produced by SetOps.union of the removed and put
        // keys. Keys dropped only by clear are not reported.
        for (SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener : (Set<SharedPreferences.OnSharedPreferenceChangeListener>) PrefsStore.listeners(this.store)) {
            Iterator it = SetOps.union(this.removed, this.pending.keySet()).iterator();
            while (it.hasNext()) {
                onSharedPreferenceChangeListener.onSharedPreferenceChanged(this.store, (String) it.next());
            }
        }
        // Returns true whenever anything was staged, even if no stored value actually changed. It
        // then resets the state so the editor can be reused.
        boolean changed = this.clearRequested || !this.removed.isEmpty() || !this.pending.isEmpty();
        this.clearRequested = false;
        this.removed.clear();
        this.pending.clear();
        return changed;
    }
}
