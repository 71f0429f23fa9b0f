/*
 * Turns an Android resource id into an android.resource URI built from the resource's package,
 * type and entry names, then delegates loading to a URI-keyed ModelLoader. The three nested
 * factories differ only in the URI loader they wire in: the registry's loader for InputStream or
 * AssetFileDescriptor data, or DirectUriLoader for plain URIs. An unknown id yields null load data
 * rather than an exception.
 */
package o;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

import java.io.InputStream;

public class ResourceLoader<Data> implements ModelLoader<Integer, Data> {
    private final Resources resources;
    private final ModelLoader<Uri, Data> uriLoader;

    public ResourceLoader(Resources resources, ModelLoader<Uri, Data> uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Integer num, int i, int i2, LoadOptions options) {
        Uri parseResourceUri = parseResourceUri(num);
        if (parseResourceUri == null) {
            return null;
        }
        return this.uriLoader.buildLoadData(parseResourceUri, i, i2, options);
    }

    @Override
    public final boolean handles(Integer num) {
        // Accepts every id; an invalid one surfaces later, when buildLoadData returns null.
        return true;
    }

    // Builds an android.resource:// URI from the resource id, or null if the id is unknown.
    private Uri parseResourceUri(Integer num) {
        try {
            return Uri.parse("android.resource://" + this.resources.getResourcePackageName(num.intValue()) + '/' + this.resources.getResourceTypeName(num.intValue()) + '/' + this.resources.getResourceEntryName(num.intValue()));
        } catch (Resources.NotFoundException e) {
            // 5 is Log.WARN; the warning is logged only when that level is enabled for this tag,
            // and null is returned either way.
            if (Log.isLoggable("ResourceLoader", 5)) {
                Log.w("ResourceLoader", "Received invalid resource id: " + num, e);
                return null;
            }
            return null;
        }
    }

    public static class StreamFactory implements ModelLoaderFactory<Integer, InputStream> {
        private final Resources resources;

        @Override
        public final ModelLoader<Integer, InputStream> build(LoaderRegistry registry) {
            // Fetches the registry's Uri-to-InputStream loader when the factory builds, not on
            // each load.
            return new ResourceLoader(this.resources, registry.build(Uri.class, InputStream.class));
        }

        public StreamFactory(Resources resources) {
            this.resources = resources;
        }
    }

    public static class UriFactory implements ModelLoaderFactory<Integer, Uri> {
        private final Resources resources;

        @Override
        public final ModelLoader<Integer, Uri> build(LoaderRegistry registry) {
            // Ignores the registry and uses the shared DirectUriLoader instance.
            return new ResourceLoader(this.resources, DirectUriLoader.getInstance());
        }

        public UriFactory(Resources resources) {
            this.resources = resources;
        }
    }

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Integer, AssetFileDescriptor> {
        private final Resources resources;

        @Override
        public final ModelLoader<Integer, AssetFileDescriptor> build(LoaderRegistry registry) {
            return new ResourceLoader(this.resources, registry.build(Uri.class, AssetFileDescriptor.class));
        }

        public AssetFileDescriptorFactory(Resources resources) {
            this.resources = resources;
        }
    }
}
