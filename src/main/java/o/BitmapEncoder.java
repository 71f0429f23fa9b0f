/*
 * Turns an Android bitmap into image data. The color pixels are compressed to JPEG in a memory
 * buffer. When the bitmap has alpha, its per-pixel alpha values are encoded separately through the
 * registered alpha encoder. The resulting alpha image data is attached to the color result's alpha
 * map under the alpha key.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class BitmapEncoder
{
    public static ImageData encodeBitmap(final ArrayPool arrayPool, final Bitmap bitmap, final float quality) throws IOException {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Quality is scaled to the 0–100 JPEG range and truncated, so 0.85f gives 85. JPEG keeps
        // no alpha, which is why transparency needs the separate pass below.
        bitmap.compress(Bitmap.CompressFormat.JPEG, (int)(quality * 100.0f), byteArrayOutputStream);
        final ImageData imageData = new ImageData(arrayPool, new ByteArrayInputStream(byteArrayOutputStream.toByteArray()), EncodeType.RGB, bitmap.getWidth(), bitmap.getHeight(), 8, Transformation.INSTANCE);
        if (bitmap.hasAlpha()) {
            ImageData alpha;
            if (!bitmap.hasAlpha()) {
                alpha = null;
            }
            else {
                // Extract the alpha channel as one byte per pixel and encode it separately
                final int pixelCount = bitmap.getHeight() * bitmap.getWidth();
                // There is one int per pixel: a 100×50 bitmap gives 5000 entries, and later the
                // same number of alpha bytes.
                final int[] array = new int[pixelCount];
                // The stride equals the width, so rows are packed with no gaps and entry i is
                // pixel (i % width, i / width).
                bitmap.getPixels(array, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                final ByteArrayOutputStream byteArrayOutputStream2 = new ByteArrayOutputStream();
                for (int i = 0; i < pixelCount; ++i) {
                    byteArrayOutputStream2.write(Color.alpha(array[i]));
                }
                final ByteArrayOutputStream encodedAlpha = new ByteArrayOutputStream();
                EncoderRegistry.ENCODERS.getEncoder(EncodeType.ALPHA).encodeStream(new ByteArrayInputStream(byteArrayOutputStream2.toByteArray()), encodedAlpha, new EncodeOptions());
                // The alpha image keeps the bitmap's dimensions and 8 bits per pixel, but uses the
                // alpha transformation instead of the color one.
                alpha = new ImageData(arrayPool, new ByteArrayInputStream(encodedAlpha.toByteArray()), EncodeType.ALPHA, bitmap.getWidth(), bitmap.getHeight(), 8, AlphaTransformation.INSTANCE);
            }
            imageData.config.alphaMap.set(EncodeType.ALPHA_KEY, alpha);
        }
        return imageData;
    }
}
