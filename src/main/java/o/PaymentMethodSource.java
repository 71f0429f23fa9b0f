package o;

/**
 * Deletion contract. Each method may return a suspend marker instead of a completed result.
 */
public interface PaymentMethodSource {
    Object deleteByToken(String token, registerSessionCallback<? super getGlEsVersion> continuation) throws Exception;

    Object deleteAll(registerSessionCallback<? super getGlEsVersion> continuation) throws Exception;
}
