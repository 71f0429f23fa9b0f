/*
 * Local key whose default comes from a factory and whose entries carry a MutationPolicy; each
 * provided value becomes an entry holding this key, the policy and whether the value is null.
 */
package o;

public final class ValueState<T> extends LifecycleState<T> {
    private final MutationPolicy<T> source;

    public ValueState(MutationPolicy<T> policy, ZeroArgFunction<? extends T> defaultFactory) {
        super(defaultFactory);
        this.source = policy;
    }

    @Override
    public final ProvidedEntry<T> provideValue(T value) {
        return new ProvidedEntry<>((LocalKey) this, value, value == null, this.source, true);
    }
}
