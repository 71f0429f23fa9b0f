package o;

import android.content.ContentResolver;
import android.net.Uri;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * A base class for loading data for Uris that point to local resources.
 *
 * @param <T> The type of data that will be loaded for the resource.
 */
public abstract class LocalUriLoader<T> implements ContentLoader<T> {
    private final ContentResolver resolver;
    private final Uri uri;

    private T data;

    public LocalUriLoader(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public final void loadData(clearBaseAddress priority,
                               ContentLoader.Callback<? super T> callback) {
        try {
            // Kept in a field so cleanup can close it later. It stays null if opening has never
            // succeeded.
            data = openStream(uri, resolver);
            callback.onResult(data);
        } catch (FileNotFoundException e) {
            if (Log.isLoggable("LocalUriFetcher", Log.DEBUG)) {
                Log.d("LocalUriFetcher", "Failed to open Uri", e);
            }
            // Only FileNotFoundException is caught here. The exception itself is passed to the
            // callback in place of data.
            callback.onResult(e);
        }
    }

    @Override
    public final void cleanup() {
        // There is nothing to close when no data was opened. Close failures are swallowed, so
        // cleanup never throws IOException.
        if (data != null) {
            try {
                close(data);
            } catch (IOException e) {
                // Ignored.
            }
        }
    }

    /**
     * Opening happens synchronously inside loadData, so there is no pending work to stop.
     */
    @Override
    public final void cancel() {
        // Do nothing.
    }

    @Override
    public final getCodeType getDataSource() {
        return getCodeType.LOCAL;
    }

    /**
     * Opens the data that the {@link Uri} points to.
     *
     * <p>The returned data must be closed by {@link #close(Object)}.</p>
     *
     * @param uri      The {@link Uri} pointing to the data.
     * @param resolver A {@link ContentResolver} to use to open the data.
     * @return The opened {@link T}.
     * @throws FileNotFoundException if there is no file associated with the {@link Uri}.
     */
    protected abstract T openStream(Uri uri, ContentResolver resolver)
            throws FileNotFoundException;

    /**
     * Closes the data opened by {@link #openStream(Uri, ContentResolver)}.
     *
     * @param data The data previously opened.
     * @throws IOException if the data could not be closed.
     */
    protected abstract void close(T data) throws IOException;
}
