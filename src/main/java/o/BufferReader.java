/*
 * Converts a held AnimatedImage to bytes by copying its decoder data through a read-only view,
 * leaving the original buffer's position untouched.
 */
package o;

import java.nio.ByteBuffer;

public class BufferReader implements ResourceConverter<AnimatedImage, byte[]> {
    @Override
    public final ResourceHolder<byte[]> convert(ResourceHolder<AnimatedImage> holder, LoadOptions options) {
        ByteBuffer asReadOnlyBuffer = holder.get().state.frameLoader.decoder.data().asReadOnlyBuffer();
        return new ByteArrayHolder(ByteBuffers.toBytes(asReadOnlyBuffer));
    }
}
