/*
 * Compresses the Bitmap in a holder to JPEG at quality 100 in memory, releases the source holder
 * once compression has finished, and returns the bytes in a ByteArrayHolder. The options argument
 * is never read, and the format and quality fixed by the constructors cannot be changed from
 * outside.
 */
package app;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapToBytesTranscoder implements Transcoder<Bitmap, byte[]> {
    private final Bitmap.CompressFormat format;
    private final int quality;

    public BitmapToBytesTranscoder() {
        this(Bitmap.CompressFormat.JPEG);
    }

    private BitmapToBytesTranscoder(Bitmap.CompressFormat compressFormat) {
        this.format = compressFormat;
        this.quality = 100;
    }

    @Override // app.Transcoder
    public final DataHolder<byte[]> transcode(DataHolder<Bitmap> source, TranscodeOptions options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        source.get().compress(this.format, this.quality, byteArrayOutputStream);
        source.release();
        return new ByteArrayHolder(byteArrayOutputStream.toByteArray());
    }
}
