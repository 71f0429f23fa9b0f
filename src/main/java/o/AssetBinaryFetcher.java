/*
 * Loads one asset path through an AssetManager as a data loader, leaving how to open and close the
 * data to subclasses. load opens the asset, keeps the result for cleanup and hands it to the
 * callback. An IOException is instead logged at debug level and reported through onFailed. cleanup
 * later closes whatever load kept.
 */
package o;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;

public abstract class AssetBinaryFetcher<T> implements DataLoader<T> {
    private T data;
    private final AssetManager assetManager;
    private final String assetPath;

    @Override
    public final void cancel() {
    }

    protected abstract void close(T data) throws IOException;

    protected abstract T loadFromAssets(AssetManager assetManager, String path) throws IOException;

    public AssetBinaryFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    @Override
    public final void load(Priority priority, DataLoader.Callback<? super T> callback) {
        try {
            T loadFromAssets = loadFromAssets(this.assetManager, this.assetPath);
            this.data = loadFromAssets;
            callback.onLoaded(loadFromAssets);
        } catch (IOException e) {
            if (Log.isLoggable("AssetPathFetcher", 3)) {
                Log.d("AssetPathFetcher", "Failed to load data from asset manager", e);
            }
            callback.onFailed(e);
        }
    }

    @Override
    public final void cleanup() {
        T data = this.data;
        // Nothing to close if load never succeeded.
        if (data == null) {
            return;
        }
        try {
            close(data);
        } catch (IOException ignored) {
            // Errors while closing are ignored
        }
    }

    @Override
    public final SourceKind getSource() {
        return SourceKind.LOCAL;
    }
}
