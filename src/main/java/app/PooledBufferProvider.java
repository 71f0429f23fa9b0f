/*
 * Hands out and takes back the decoder's buffers. Bitmaps always come from and return to the
 * bitmap pool. Byte and int arrays use the array pool when one is given; otherwise they are
 * allocated fresh and never reused.
 */
package app;

import android.graphics.Bitmap;

public final class PooledBufferProvider implements FrameDecoder.BufferProvider {
    private final BitmapPool bitmapPool;
    private final ArrayPool arrayPool;

    public PooledBufferProvider(BitmapPool bitmapPool, ArrayPool arrayPool) {
        this.bitmapPool = bitmapPool;
        this.arrayPool = arrayPool;
    }

    @Override // app.FrameDecoder.BufferProvider
    public final Bitmap obtainBitmap(int width, int height, Bitmap.Config config) {
        return this.bitmapPool.getOrCreate(width, height, config);
    }

    @Override // app.FrameDecoder.BufferProvider
    public final byte[] obtainByteArray(int size) {
        ArrayPool pool = this.arrayPool;
        return pool == null ? new byte[size] : pool.get(size, byte[].class);
    }

    @Override // app.FrameDecoder.BufferProvider
    public final int[] obtainIntArray(int size) {
        ArrayPool pool = this.arrayPool;
        return pool == null ? new int[size] : pool.get(size, int[].class);
    }

    @Override // app.FrameDecoder.BufferProvider
    public final void releaseBitmap(Bitmap bitmap) {
        this.bitmapPool.put(bitmap);
    }

    @Override // app.FrameDecoder.BufferProvider
    public final void releaseByteArray(byte[] array) {
        ArrayPool pool = this.arrayPool;
        // Without an array pool there is nowhere to return the array, so it is left to garbage
        // collection.
        if (pool == null) {
            return;
        }
        pool.put(array);
    }

    @Override // app.FrameDecoder.BufferProvider
    public final void releaseIntArray(int[] array) {
        ArrayPool pool = this.arrayPool;
        // The same rule as for byte arrays applies: with no pool, the array is dropped.
        if (pool == null) {
            return;
        }
        pool.put(array);
    }
}
