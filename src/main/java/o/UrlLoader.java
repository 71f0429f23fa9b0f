/*
 * Adapts URL models to a delegate loader of wrapped URLs. Every URL is accepted, wrapped and
 * passed on, and the delegate's load data is returned unchanged, including null. The factory gets
 * the delegate from the multi-model factory for the wrapper type.
 */
package o;

import java.io.InputStream;
import java.net.URL;

public class UrlLoader implements Loader<URL, InputStream>
{
    private final Loader<UrlWrapper, InputStream> loader;
    
    @Override
    public final boolean handles(final URL url) {
        // Every URL is accepted; whether it can actually be loaded is left to the delegate's
        // buildLoadData.
        return true;
    }
    
    @Override
    public final LoadData<InputStream> buildLoadData(final URL url, final int width, final int height, final Options options) {
        return this.loader.buildLoadData(new UrlWrapper(url), width, height, options);
    }
    
    public UrlLoader(final Loader<UrlWrapper, InputStream> loader) {
        this.loader = loader;
    }
    
    public static class Factory implements ModelLoaderFactory<URL, InputStream>
    {
        @Override
        public final Loader<URL, InputStream> build(final MultiModelLoaderFactory multiModelLoaderFactory) {
            return new UrlLoader(multiModelLoaderFactory.build(UrlWrapper.class, InputStream.class));
        }
    }
}
