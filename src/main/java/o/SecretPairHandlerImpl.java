/*
 * Handles a pair of secret strings plus a string argument by handing all of them to a
 * SecretPairUseCase.
 */
package o;

import it.prima.secret.SecretString;

public final class SecretPairHandlerImpl implements SecretPairHandler {
    private final SecretPairUseCase useCase;

    @createLocalApprovalIntent
    public SecretPairHandlerImpl(SecretPairUseCase useCase) {
        getGroupOfPlatformPermission.extraCallback(useCase, "");
        this.useCase = useCase;
    }

    @Override // o.SecretPairHandler
    public final Object handle(SecretString firstSecret, SecretString secondSecret, String str, registerSessionCallback<? super V3ca<? extends Failure, getGlEsVersion>> continuation) {
        // The use case's return value, including any suspension result, is passed back unchanged.
        return this.useCase.execute(firstSecret, secondSecret, str, continuation);
    }
}
