/*
 * Callable that waits until call() runs to build a composition from a zip stream. It then passes
 * its stored context, stream and cache key to CompositionFactory.access$800. The constructor only
 * stores its arguments, and each call passes the same stream object.
 */
package o;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class ZipCompositionLoader implements Callable {
    private Context context = null;

    private String cacheKey;

    private ZipInputStream inputStream;

    public ZipCompositionLoader(Context context, ZipInputStream zipInputStream, String str) {
        this.context = context;
        this.inputStream = zipInputStream;
        this.cacheKey = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return CompositionFactory.access$800(this.context, this.inputStream, this.cacheKey);
    }
}
