/*
 * Registers a session from three strings; the callback receives either a token or an ApiError.
 */
package o;

public interface SessionRegistrar {
    Object register(String first, String second, String third, SuspendCallback<? super Result<? extends SessionKey.Token, ApiError>> callback);
}
