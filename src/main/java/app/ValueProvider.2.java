/*
 * Generic supplier interface whose one method returns a ProviderResult typed by R.
 */
package app;

public interface ValueProvider<R> {
    ProviderResult<R> provide();
}
