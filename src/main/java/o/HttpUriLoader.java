/*
 * Loads Uris whose scheme is http or https by turning each one into a UrlModel built from its
 * string form and handing it to a UrlModel loader, so web Uris take the URL loading path. Factory
 * fetches that UrlModel-to-InputStream loader from the registry.
 */
package o;

import android.net.Uri;

import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class HttpUriLoader<Data> implements ResourceLoader {
    private static final Set<String> SCHEMES = j$.util.DesugarCollections.unmodifiableSet(new HashSet(Arrays.asList(new String[]{"http", "https"})));
    private final ResourceLoader<UrlModel, Data> urlLoader;

    public static class Factory implements LoaderFactory<Uri, InputStream> {
        @Override
        public final ResourceLoader<Uri, InputStream> build(LoaderRegistry registry) {
            return new HttpUriLoader(registry.getLoader(UrlModel.class, InputStream.class));
        }
    }

    public HttpUriLoader(ResourceLoader<UrlModel, Data> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public final boolean handles(Object obj) {
        // Scheme matching is exact and case-sensitive, so "HTTP" is not handled, and a Uri with no
        // scheme gives null, which the set does not contain.
        return SCHEMES.contains(((Uri) obj).getScheme());
    }

    @Override
    public final ResourceLoader.LoadData buildLoadData(Object obj, int i, int i2, LoadOptions options) {
        Uri uri = (Uri) obj;
        return this.urlLoader.buildLoadData(new UrlModel(uri.toString()), i, i2, options);
    }
}
