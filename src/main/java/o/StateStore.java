/*
 * Keyed registry of slots with a root Binding fixed under key 0. Bindings are created lazily on
 * lookup, and a binding can hold a KeyedValue created on first request. dump clears the output,
 * applies the root's two steps, writes one entry per slot, and finishes child bindings and then
 * every slot. Slot, child-binding and string-list maps are shared mutable state, and clear resets
 * only the latter two.
 */
package o;

import java.util.ArrayList;
import java.util.HashMap;

public class StateStore {
    /**
     * Boxed 0, used to register and recognise the root binding in stores.
     */
    public static final Integer ROOT_KEY;

    public enum ConstraintType {

        LEFT_TO_LEFT,
        LEFT_TO_RIGHT,
        RIGHT_TO_LEFT,
        RIGHT_TO_RIGHT,
        START_TO_START,
        START_TO_END,
        END_TO_START,
        END_TO_END,
        TOP_TO_TOP,
        TOP_TO_BOTTOM,
        BOTTOM_TO_TOP,
        BOTTOM_TO_BOTTOM,
        BASELINE_TO_BASELINE,
        BASELINE_TO_TOP,
        BASELINE_TO_BOTTOM,
        CENTER_HORIZONTALLY,
        CENTER_VERTICALLY,
        CIRCULAR_CONSTRAINT
    }

    private int counter;
    /**
     * Child bindings by key; dump finishes each of them, and clear empties the map.
     */
    private HashMap<Object, ChildBinding> length;
    public HashMap<String, ArrayList<String>> stringLists;
    public final Binding rootBinding;
    public HashMap<Object, Slot> stores;

    static {
        ROOT_KEY = 0;
    }

    public StateStore() {
        super();
        this.stores = new HashMap<>();
        this.length = new HashMap<>();
        this.stringLists = new HashMap<>();
        this.rootBinding = new Binding(this);
        this.counter = 0;
        // Registers the root under ROOT_KEY, so getBinding(0) returns rootBinding instead of
        // creating a new one.
        this.stores.put(StateStore.ROOT_KEY, this.rootBinding);
    }

    /**
     * stores is left untouched, so the root and every created binding survive a clear.
     */
    public void clear() {
        this.length.clear();
        this.stringLists.clear();
    }

    /**
     * An absent key gets a new Binding that is stored and told its key. A key already holding a
     * slot of another type yields null.
     */
    public final Binding getBinding(Object key) {
        Slot slot = this.stores.get(key);
        if(slot == null) {
            slot = new Binding(this);
            this.stores.put(key, slot);
            slot.setKey(key);
        }

        return slot instanceof Binding ? ((Binding)slot) : null;
    }

    final Slot getStore(Object key) {
        return this.stores.get(key);
    }

    /**
     * Floats truncate toward zero (for example, 2.9f becomes 2). Any other type, or null, gives 0.
     */
    public int toInt(Object value) {
        if((value instanceof Float)) {
            return ((Float)value).intValue();
        }

        return (value instanceof Integer) ? ((Integer)value).intValue() : 0;
    }

    /**
     * The value argument is used only when a new KeyedValue is made. An existing KeyedValue keeps
     * its own value, so a second call with 7 after a first with 5 still returns 5.
     */
    public final KeyedValue getOrCreateKeyedValue(Object key, int value) {
        Binding binding = this.getBinding(key);
        if(binding.value == null || !(binding.value instanceof KeyedValue)) {
            KeyedValue keyedValue = new KeyedValue(this);
            keyedValue.value = value;
            keyedValue.key = key;
            binding.setValue(keyedValue);
        }

        return (KeyedValue)binding.value;
    }

    /**
     * Entries are rebuilt from scratch on each call because the output is cleared first. The
     * root's step zero runs before step one.
     */
    public final void dump(Output output) {
        output.entries.clear();
        this.rootBinding.stepZero.apply(output, 0);
        this.rootBinding.stepOne.apply(output, 1);
        for(Object key : this.length.keySet()) {
            BindingObserver observer = this.length.get(key).observer;
        }

        for(Object key : this.stores.keySet()) {
            Slot slot = this.stores.get(key);
            if((slot == this.rootBinding) || !(slot.getValue() instanceof ChildBinding)) {
                continue;
            }

            BindingObserver observer = ((ChildBinding)slot.getValue()).observer;
        }

        // Non-root slots each write a fresh entry whose text is their id. The root writes itself
        // instead.
        for(Object key : this.stores.keySet()) {
            Slot slot = this.stores.get(key);
            if(slot != this.rootBinding) {
                Entry entry = slot.createEntry();
                entry.text = slot.getId().toString();
                entry.tag = null;
                if((slot.getValue() instanceof KeyedValue)) {
                    slot.finish();
                }

                output.write(entry);
                continue;
            }

            slot.writeTo(output);
        }

        // Child bindings are finished after all entries are written.
        for(Object key : this.length.keySet()) {
            ChildBinding child = this.length.get(key);
            BindingObserver observer = child.observer;
            child.finish();
        }

        for(Object key : this.stores.keySet()) {
            Slot slot = this.stores.get(key);
            if((slot == this.rootBinding) || !(slot.getValue() instanceof ChildBinding)) {
                continue;
            }

            BindingObserver observer = ((ChildBinding)slot.getValue()).observer;
        }

        // Runs finish on every slot, the root included, and then labels each newly created entry
        // with its key's string form when both the entry and the key are non-null.
        for(Object key : this.stores.keySet()) {
            Slot slot = this.stores.get(key);
            slot.finish();
            Entry entry = slot.createEntry();
            if(entry != null && key != null) {
                entry.label = key.toString();
            }
        }
    }
}
