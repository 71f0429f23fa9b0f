package o

import android.graphics.Bitmap

object NativeBridge {
    init {
        // This must run before handle is initialised, because init blocks and property
        // initialisers run in textual order.
        System.loadLibrary("d7c88f")
    }

    // Obtained from the native library when the class is initialised
    @JvmField
    var handle: Long = onMinimized()

    private external fun onMinimized(): Long

    external fun avY_(handle: Long, src: ByteArray, w: Int, h: Int, dst: Bitmap, flags: Int)
}
