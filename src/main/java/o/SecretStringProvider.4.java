/*
 * Supplies a SecretString built from an ApiUsageEventa through WelraLinOwnerViewModelModule.
 */
package o;

import it.prima.feature.welralin.owner.WelraLinOwnerViewModelModule;
import it.prima.secret.SecretString;

public final class SecretStringProvider implements getDashboardRouter<SecretString> {
    private notifyPermissionResponse<ApiUsageEventa> source;

    @Override
    public final Object extraCallbackWithResult() {
        throw null;
    }

    /**
     * A null result from the module call is never returned; it becomes a NullPointerException with
     * a fixed message.
     */
    public static SecretString provideSecretString(ApiUsageEventa gson) {
        SecretString secretString = WelraLinOwnerViewModelModule.INSTANCE.ICustomTabsCallback(gson);
        if (secretString == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return secretString;
    }
}
