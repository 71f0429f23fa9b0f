/*
 * A Value that holds a raw object array under a key. getElements wraps each element with
 * Value.Companion.of into a new list on every call, so the list reflects the array's current
 * contents.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class MultiScale extends Value implements CompositeValue {
    private final Object[] args;

    public MultiScale(Key key, Object[] values) {
        super(key, (byte) 0);
        Checks.checkArgument(values, "");
        this.args = values;
    }

    @Override
    public final List<Value> getElements() {
        Object[] values = this.args;
        Collection<Value> arrayList = new ArrayList<>(values.length);
        for (Object next : values) {
            Checks.checkNotNull(next);
            arrayList.add(Value.Companion.of(next, null));
        }
        return (List<Value>) arrayList;
    }
}
