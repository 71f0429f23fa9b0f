/*
 * Supplies a SecretString from a SecretSource through PickSaveDocumentsViewModelModule's provider
 * method.
 */
package o;

import it.prima.feature.uploaddocuments.picker.PickSaveDocumentsViewModelModule;
import it.prima.secret.SecretString;

public final class SecretStringProvider implements DependencyFactory<SecretString> {
    private DependencyProvider<SecretSource> source;

    public static SecretString provideSecretString(SecretSource secretSource) {
        SecretString secret = PickSaveDocumentsViewModelModule.INSTANCE.provideSecretString(secretSource);
        // A null from the module becomes a NullPointerException rather than being returned.
        if (secret != null) {
            return secret;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        throw null;
    }
}
