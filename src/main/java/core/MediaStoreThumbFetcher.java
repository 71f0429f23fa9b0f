/*
 * Fetches a MediaStore thumbnail for an image or video content Uri as an InputStream. create takes
 * the byte array pool and the registered image header parsers from the Glide instance and fails if
 * there are no parsers. It hands both, with a thumbnail query, to a ThumbnailOpener. The nested
 * query class chosen decides whether image or video thumbnails are searched. loadData opens the
 * stream, wraps it to apply any known orientation, and keeps it so that cleanup can close it
 * later.
 */
package core;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.ImageHeaderParser;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class MediaStoreThumbFetcher implements DataFetcherContract<InputStream> {
    private final ThumbnailOpener signal;
    private InputStream stream;
    private final Uri uri;

    public static class ImageThumbnailQuery implements ThumbnailCursorQuery {
        /**
         * Only the file path column is requested from the thumbnails table.
         */
        private static final String[] projection = {"_data"};
        private final ContentResolver resolver;

        public ImageThumbnailQuery(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public final Cursor query(Uri uri) {
            return this.resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, projection, "kind = 1 AND image_id = ?", new String[]{uri.getLastPathSegment()}, null);
        }
    }

    public static class VideoThumbnailQuery implements ThumbnailCursorQuery {
        private static final String[] projection = {"_data"};
        private final ContentResolver resolver;

        public VideoThumbnailQuery(ContentResolver resolver) {
            this.resolver = resolver;
        }

        @Override
        public final Cursor query(Uri uri) {
            // Same lookup as the image query, but against video thumbnails and matched on
            // video_id.
            return this.resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, projection, "kind = 1 AND video_id = ?", new String[]{uri.getLastPathSegment()}, null);
        }
    }

    public static MediaStoreThumbFetcher create(Context context, Uri uri, ThumbnailCursorQuery thumbnailQuery) {
        ByteArrayPool arrayPool = Glide.get(context).extraCallbackWithResult;
        List<ImageHeaderParser> parsers = Glide.get(context).onActivityResized.onRelationshipValidationResult.onActivityLayout().extraCallbackWithResult.onActivityLayout();
        // The opener relies on these parsers, so an empty registry is rejected here rather than
        // during a load.
        if (parsers.isEmpty()) {
            throw new ComponentRegistry.MissingHeaderParserException();
        }
        return new MediaStoreThumbFetcher(uri, new ThumbnailOpener(parsers, thumbnailQuery, arrayPool, context.getContentResolver()));
    }

    private MediaStoreThumbFetcher(Uri uri, ThumbnailOpener thumbnailStreamOpener) {
        this.uri = uri;
        this.signal = thumbnailStreamOpener;
    }

    @Override
    public final void loadData(LoadPriority priority, DataFetcherContract.Callback<? super InputStream> callback) {
        try {
            InputStream inputStream = this.signal.openStream(this.uri);
            // Orientation is asked for only when a stream was opened; -1 means none is known, and
            // the stream is then passed on unwrapped.
            int orientation = inputStream != null ? this.signal.getOrientation(this.uri) : -1;
            if (orientation != -1) {
                inputStream = new OrientationInputStream(inputStream, orientation);
            }
            // Kept in a field so cleanup can close it; a null stream is still delivered to the
            // callback.
            this.stream = inputStream;
            callback.onDataReady(this.stream);
        } catch (FileNotFoundException e) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for this tag.
            if (Log.isLoggable("MediaStoreThumbFetcher", 3)) {
                Log.d("MediaStoreThumbFetcher", "Failed to find thumbnail file", e);
            }
            callback.onLoadFailed(e);
        }
    }

    /**
     * The load completes synchronously inside loadData, so there is nothing running to interrupt.
     */
    @Override
    public final void cancel() {
    }

    @Override
    public final void cleanup() {
        // Does nothing if loadData never set a stream, and close errors are swallowed, so cleanup
        // never throws IOException.
        if (this.stream != null) {
            try {
                this.stream.close();
            } catch (IOException e) {
                // Ignored.
            }
        }
    }

    @Override
    public final Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public final DataOrigin getDataSource() {
        return DataOrigin.LOCAL;
    }
}
