/*
 * An Accessor that sends each read, write and snapshot straight to the wrapped Holder and reports
 * the fixed Scope it was built with.
 */
package o;

final class DelegatingAccessor<T> implements Accessor<T> {
    private final Holder<T> holder;
    private final Scope scope;

    public DelegatingAccessor(Holder<T> holder, Scope scope) {
        this.scope = scope;
        this.holder = holder;
    }

    @Override
    public final Scope getScope() {
        return this.scope;
    }

    @Override
    public final void setValue(T t) {
        this.holder.setValue(t);
    }

    @Override
    public final T getValue() {
        return this.holder.getValue();
    }

    @Override
    public final T getSnapshot() {
        return this.holder.getSnapshot();
    }
}
