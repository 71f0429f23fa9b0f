/*
 * Exposes a SaveFetcher as a SaveSource. Each fetchSave call is forwarded to the fetcher's fetch
 * with the key and continuation unchanged, and its result is returned directly.
 */
package o;

import it.prima.feature.quotation.motor.save.model.Save;

public final class SaveRequestAdapter implements SaveSource {
    private final SaveFetcher delegate;

    @InjectConstructor
    public SaveRequestAdapter(SaveFetcher delegate) {
        Utility.checkNotNullParameter(delegate, "");
        this.delegate = delegate;
    }

    @Override
    public final Object fetchSave(String key, SuspendCallback<? super Save> continuation) {
        return this.delegate.fetch(key, continuation);
    }
}
