/*
 * Loads an asset as an AssetFileDescriptor through AssetManager.openFd and closes it as that type;
 * the AssetPathLoader base supplies the manager and path and calls these hooks.
 */
package o;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;

public class AssetFileDescriptorFetcher extends AssetPathLoader {
    public AssetFileDescriptorFetcher(AssetManager assetManager, String str) {
        super(assetManager, str);
    }

    @Override
    protected final void close(Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }

    @Override
    protected final Object loadFromAssets(AssetManager assetManager, String str) throws IOException {
        // openFd only works for assets stored uncompressed in the package; for others it throws an
        // IOException.
        return assetManager.openFd(str);
    }

    @Override
    public final Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }
}
