/*
 * Accepts media-store video URIs and builds load data that streams a thumbnail through the content
 * resolver. It returns null in two cases: when the requested size fails the media size check, and
 * when the frame-position option asks for a specific frame. The nested factory creates loaders
 * from the context it was given.
 */
package o;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public class MediaStoreVideoLoader implements Loader<Uri, InputStream>
{
    private final Context context;
    
    @Override
    public final boolean handles(final Uri uri) {
        // A media URI without a "video" path segment is left to other loaders.
        return MediaUtils.isMediaUri(uri) && uri.getPathSegments().contains("video");
    }
    
    @Override
    public final LoadData<InputStream> buildLoadData(final Uri uri, final int width, final int height, final Options options) {
        if (MediaUtils.isSizeValid(width, height)) {
            final Option<Long> framePosition = VideoOptions.FRAME_POSITION;
            Long frame;
            if (options.values.containsKey(framePosition)) {
                frame = (Long)options.values.get(framePosition);
            }
            else {
                // If the option is absent, its default value is used, and that default may be
                // null. A null frame then falls through to the null return, like any non-default
                // frame.
                frame = framePosition.defaultValue;
            }
            // Only the default frame (-1) is served from the thumbnail store
            if (frame != null && frame == -1L) {
                final Context context = this.context;
                return new LoadData<InputStream>(new UriKey(uri), ThumbnailFetcher.create(context, uri, new ThumbnailFetcher.ContentResolverHolder(context.getContentResolver())));
            }
        }
        return null;
    }
    
    public MediaStoreVideoLoader(final Context context) {
        // Stores the application context rather than the one passed in, so the loader's lifetime
        // is not tied to the caller's context.
        this.context = context.getApplicationContext();
    }
    
    public static class Factory implements ModelLoaderFactory<Uri, InputStream>
    {
        private final Context context;
        
        @Override
        public final Loader<Uri, InputStream> build(final MultiModelLoaderFactory multiModelLoaderFactory) {
            // Each build call creates a new loader. The factory keeps the raw context, and the
            // loader converts it.
            return new MediaStoreVideoLoader(this.context);
        }
        
        public Factory(final Context context) {
            this.context = context;
        }
    }
}
