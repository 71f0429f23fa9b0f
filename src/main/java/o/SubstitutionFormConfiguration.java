/*
 * Binding factory supplying the SubstitutionPersonNatural from DocumentsModule; the static provide
 * and the instance get perform the same lookup and null check.
 */
package o;

import it.prima.feature.documents.DocumentsModule;

public final class SubstitutionFormConfiguration implements BindingFactory<SubstitutionPersonNatural> {
    public static SubstitutionPersonNatural provide() {
        SubstitutionPersonNatural natural = DocumentsModule.INSTANCE.providePersonNatural();
        if (natural != null) {
            return natural;
        }
        // A null from DocumentsModule is rejected with NullPointerException rather than handed to
        // the caller.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        SubstitutionPersonNatural natural = DocumentsModule.INSTANCE.providePersonNatural();
        if (natural != null) {
            return natural;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
