/*
 * Decodes an InputStream by turning it, through BufferUtil.fromStream, into an ImageDecoder
 * source. It then passes that source, with the target size and options, to an image-source
 * decoder.
 */
package core;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;

public final class ImageDecoderStreamDecoder implements DataDecoder {
    private final ImageSourceDecoder decoder = new ImageSourceDecoder();

    @Override
    public final boolean handles(Object obj, DecodeOptions options) {
        // Every input is accepted here, so an argument that is not an InputStream fails only in
        // decode, on the cast.
        return true;
    }

    @Override
    public final LoadedResource decode(Object obj, int width, int height, DecodeOptions options) throws IOException {
        return this.decoder.decode(ImageDecoder.createSource(BufferUtil.fromStream((InputStream) obj)), width, height, options);
    }
}
