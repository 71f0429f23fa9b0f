/*
 * Holds a value with up to two extra objects. Constructors that omit them store Unset.INSTANCE,
 * which keeps "not given" apart from an explicit null.
 */
package app;

public final class TaggedValue<V> {
    public final V value;
    final Object secondary;
    final Object tertiary;

    public TaggedValue(V v) {
        this(v, Unset.INSTANCE, Unset.INSTANCE);
    }

    public TaggedValue(V v, Object obj) {
        this(v, obj, Unset.INSTANCE);
    }

    public TaggedValue(V v, Object obj, Object obj2) {
        this.value = v;
        this.secondary = obj;
        this.tertiary = obj2;
    }
}
