/*
 * Supplies a SecretString by passing an ApiUsageEvent to
 * WelraLinSelectOwnerViewModelModule.INSTANCE.provideSelectOwner and rejecting a null result with
 * NullPointerException.
 */
package o;

import it.prima.feature.welralin.selectowner.WelraLinSelectOwnerViewModelModule;
import it.prima.secret.SecretString;

public final class SecretStringRouter implements RouteFactory<SecretString> {
    private ValueProvider<ApiUsageEvent> eventProvider;

    /**
     * This method's name differs from the delegate's provideSelectOwner, so search for both names
     * when tracing where the value comes from.
     */
    public static SecretString provideSecretString(ApiUsageEvent event) {
        SecretString provideSelectOwner = WelraLinSelectOwnerViewModelModule.INSTANCE.provideSelectOwner(event);
        if (provideSelectOwner != null) {
            return provideSelectOwner;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object create() {
        throw null;
    }
}
