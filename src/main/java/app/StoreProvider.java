/*
 * Provides a HeaderComponent by passing the store, insurance source and state handle to the header
 * Binding, and turns a null result into a NullPointerException with a fixed message.
 */
package app;

public final class StoreProvider implements DependencyProvider<HeaderComponent> {

    private DependencySource<HeaderStore.Instance> store;

    public static HeaderComponent provide(HeaderStore.Instance store, InsuranceSource.Instance insuranceRepository, StateHandle stateHandle) {
        HeaderComponent component = it.prima.feature.insurance.detail.header.Binding.INSTANCE.provide(store, insuranceRepository, stateHandle);
        // A null result is refused because the provider contract states the value is never null.
        if (component == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        } else {
            HeaderComponent checked = (HeaderComponent) component;
            return component;
        }
    }

    @Override
    public final Object get() {
        throw null;
    }
}
