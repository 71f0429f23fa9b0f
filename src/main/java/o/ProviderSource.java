/*
 * Exposes one HeaderValue through getValue.
 */
package o;

public interface ProviderSource {
    HeaderValue getValue();
}
