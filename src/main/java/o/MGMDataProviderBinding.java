/*
 * Field setter that asks the provider for a new value on every applyTo call and stores it in the
 * entry.
 */
package o;

public class MGMDataProviderBinding extends FieldSetter {
    private final ValueSource.Provider provider;

    public MGMDataProviderBinding(ValueSource.Provider provider) {
        this.provider = provider;
    }

    @Override
    public final void applyTo(FieldHolder.Entry entry) {
        entry.value = provider.provide();
    }
}
