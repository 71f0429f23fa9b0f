/*
 * Holds a single value of type S in a ValueRef created through ValueRefs with
 * ValueRefFactory.INSTANCE as its policy. get reads from that reference and set writes to it. A
 * second reference is created from the same initial value and policy.
 */
package o;

public final class ValueHolder<S> extends BaseValue<S> {
    private final ValueRef stateRef;
    private final ValueRef valueRef;

    public ValueHolder(S s) {
        super(null);
        ValueRefFactory valueRefFactory = ValueRefFactory.INSTANCE;
        Preconditions.checkNotNullValue(valueRefFactory, "");
        // Both references start from the constructor value and share the same policy object.
        this.valueRef = (ValueRef) ValueRefs.create(s, (ValuePolicy) valueRefFactory);
        ValueRefFactory valueRefFactory2 = ValueRefFactory.INSTANCE;
        Preconditions.checkNotNullValue(valueRefFactory2, "");
        this.stateRef = (ValueRef) ValueRefs.create(s, (ValuePolicy) valueRefFactory2);
    }

    @Override
    public final S get() {
        return (S) ((ReadableValue) this.valueRef).getValue();
    }

    @Override
    public final void set(S s) {
        this.valueRef.set(s);
    }

    @Override
    public final void addObserver(Observer<S> observer) {
    }

    @Override
    public final void onClear() {
    }
}
