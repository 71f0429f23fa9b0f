/*
 * Opens a content URI as a read-only AssetFileDescriptor for LocalUriLoader and closes it when
 * asked. A resolver that returns null is turned into a FileNotFoundException naming the URI.
 */
package o;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;

public final class AssetFileFetcher extends LocalUriLoader {
    @Override
    protected final void close(Object descriptor) throws IOException {
        ((AssetFileDescriptor) descriptor).close();
    }

    public AssetFileFetcher(ContentResolver contentResolver, Uri uri) {
        super(contentResolver, uri);
    }

    @Override
    public final Class<AssetFileDescriptor> getDataClass() {
        return AssetFileDescriptor.class;
    }

    @Override
    protected final Object open(Uri uri, ContentResolver contentResolver) throws FileNotFoundException {
        // Mode "r" asks the resolver for read-only access.
        AssetFileDescriptor descriptor = contentResolver.openAssetFileDescriptor(uri, "r");
        if (descriptor != null) {
            return descriptor;
        }
        String valueOf = String.valueOf(uri);
        // Capacity is the URI text plus 28, the exact length of the fixed prefix, so the builder
        // never has to grow.
        StringBuilder sb = new StringBuilder(valueOf.length() + 28);
        sb.append("FileDescriptor is null for: ");
        sb.append(valueOf);
        throw new FileNotFoundException(sb.toString());
    }
}
