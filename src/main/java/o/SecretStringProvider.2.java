/*
 * Supplies a SecretString by passing a SecretStore to the provideSecretString method of the
 * BirthDateViewModelModule singleton.
 */
package o;

import it.prima.feature.welralin.birthdate.BirthDateViewModelModule;
import it.prima.secret.SecretString;

public final class SecretStringProvider implements getDashboardRouter<SecretString>
{
    private notifyPermissionResponse<SecretStore> source;
    
    @Override
    public final Object extraCallbackWithResult() {
        throw null;
    }
    
    public static SecretString provide(final SecretStore store) {
        final SecretString secret = BirthDateViewModelModule.INSTANCE.provideSecretString(store);
        // A null result becomes a NullPointerException with a fixed message, so provide never
        // returns null.
        if (secret == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return secret;
    }
}
