/*
 * Adapts a PaymentMethodDao to PaymentMethodSource by forwarding each deletion with the caller's
 * continuation.
 */
package o;

public final class PaymentMethodDaoDelegate implements PaymentMethodSource {
    private final PaymentMethodDao delegate;

    public PaymentMethodDaoDelegate(PaymentMethodDao paymentMethodDao) {
        getGroupOfPlatformPermission.extraCallback(paymentMethodDao, "");
        this.delegate = paymentMethodDao;
    }

    @Override
    public final Object deleteByToken(String token, registerSessionCallback<? super getGlEsVersion> continuation) throws Exception {
        Object result = this.delegate.deleteByToken(token, continuation);
        // If the DAO call suspended, its COROUTINE_SUSPENDED marker is passed back so the caller
        // suspends too. Otherwise the DAO's result is replaced by getGlEsVersion.INSTANCE.
        if (result == isNotInCallRequired.COROUTINE_SUSPENDED) {
            return result;
        }
        return getGlEsVersion.INSTANCE;
    }

    @Override
    public final Object deleteAll(registerSessionCallback<? super getGlEsVersion> continuation) throws Exception {
        Object result = this.delegate.deleteAll(continuation);
        // Passes the suspension marker through in the same way as deleteByToken.
        if (result == isNotInCallRequired.COROUTINE_SUSPENDED) {
            return result;
        }
        return getGlEsVersion.INSTANCE;
    }
}
