/*
 * Supplies the FormModuleOutput that SubstitutionFormViewModelModule builds for a given input. A
 * null result is rejected.
 */
package o;

import it.prima.feature.substitution.form.ui.SubstitutionFormViewModelModule;

public final class SubstitutionFormViewModelProvider implements ValueSource<FormModuleOutput> {
    private ValueProvider<FormModuleInput> provider;

    public static FormModuleOutput provide(FormModuleInput input) {
        FormModuleOutput value = SubstitutionFormViewModelModule.INSTANCE.provide(input);
        // A null from the module throws NullPointerException instead of being returned to callers.
        if (value != null) {
            return value;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        // Calling get always throws NullPointerException, so values come only through the static
        // provide method.
        throw null;
    }
}
