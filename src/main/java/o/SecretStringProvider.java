/*
 * Provides a SecretString from ViewModelModule for a given Owner and fails with
 * NullPointerException when the module returns null.
 */
package o;

import it.prima.feature.claims.flow.ui.claimtype.ViewModelModule;
import it.prima.secret.SecretString;

public final class SecretStringProvider implements InstanceProvider<SecretString> {
    private DependencyProvider<Owner> ownerProvider;

    public static SecretString provideSecretString(Owner owner) {
        SecretString provide = ViewModelModule.INSTANCE.provide(owner);
        if (provide != null) {
            return provide;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        // Always fails with a NullPointerException
        throw null;
    }
}
