/*
 * Decodes a Bitmap from an InputStream source through a clearParentProcessName decoder. The stream
 * is wrapped in a getProcessPath unless it already is one. It is then wrapped in a pooled
 * registerAllExtensions and an ExtensionsStreamSource before decoding, and the nested callback
 * object gives the decoder the same stream and wrapper. Afterwards the pooled wrapper is cleared
 * and returned to its queue. The getProcessPath is released only when this class created it.
 */
package o;

import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;
import java.util.Queue;

public class setParentProcessId implements o.setCType {
  private final o.clearParentProcessName onActivityResized;
  private final o.IOSThreadReportKtExceptionKtDslCompanion extraCallback;

  @Override
  public final o.getReason extraCallback(Object source, int y, int x, setName option) throws IOException {
    // Casts without a check, so a source that is not an InputStream fails with ClassCastException.
    return this.onActivityLayout((InputStream) source, y, x, option);
  }

  @Override
  public final boolean extraCallback(Object source, setName option) {
    InputStream is = (InputStream) source;
    return o.clearParentProcessName.ICustomTabsCallback();
  }

  static class extraCallback implements o.clearParentProcessName.ICustomTabsCallback {

    private final o.getProcessPath extraCallback;
    private final o.registerAllExtensions extraCallbackWithResult;

    extraCallback(o.getProcessPath extraCallback, o.registerAllExtensions extraCallbackWithResult) {
      super();
      this.extraCallback = extraCallback;
      this.extraCallbackWithResult = extraCallbackWithResult;
    }

    @Override
    public final void ICustomTabsCallback() {
      final o.getProcessPath stream = this.extraCallback;
      synchronized (stream) {
        // Records the current length of the stream's extraCallback array in its
        // ICustomTabsCallback field. It holds the stream's monitor, so other code synchronized on
        // the stream sees both fields consistently.
        stream.ICustomTabsCallback = stream.extraCallback.length;
      }
    }

    // Rethrows an exception captured while reading, returning the bitmap first.
    @Override
    public final void rethrowPendingException(o.BitmapPool reason, Bitmap bitmap) {
      try {
        final IOException exception = this.extraCallbackWithResult.onActivityResized;
        if (exception != null) {
          // The bitmap goes back to the pool before the throw, so a bitmap allocated for a failed
          // decode can be reused.
          if (bitmap != null) {
            reason.put(bitmap);
          }
          throw exception;
        }
      } catch (Throwable thrown) {
        // sneakyThrow rethrows the original exception unwrapped. The throw keyword here only
        // satisfies the compiler, since sneakyThrow never returns.
        throw sneakyThrow(thrown);
      }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  public setParentProcessId(o.clearParentProcessName onActivityResized, o.IOSThreadReportKtExceptionKtDslCompanion extraCallback) {
    super();
    this.onActivityResized = onActivityResized;
    this.extraCallback = extraCallback;
  }

  private o.getReason<Bitmap> onActivityLayout(final InputStream is, final int y, final int x, final setName option) throws IOException {
    final boolean isAssetBitmap;
    final getProcessPath bufferedStream;
    // An incoming getProcessPath is reused and left open for its owner. Otherwise a new one is
    // built with the extraCallback helper, and isAssetBitmap marks it as owned here.
    if (is instanceof getProcessPath) {
      isAssetBitmap = false;
      bufferedStream = (getProcessPath) is;
    } else {
      isAssetBitmap = true;
      bufferedStream = new getProcessPath(is, this.extraCallback);
    }
    final registerAllExtensions extensions = registerAllExtensions.ICustomTabsCallback(bufferedStream);
    final ExtensionsStreamSource wrapped = new ExtensionsStreamSource(extensions);
    // The callbacks share this stream and wrapper, so rethrowPendingException can see an
    // IOException the wrapper recorded during decoding.
    final o.setParentProcessId.extraCallback callbacks = new o.setParentProcessId.extraCallback(bufferedStream, extensions);
    try {
      final o.clearParentProcessName decoder = this.onActivityResized;
      return decoder.extraCallback(new getParentProcessName.onActivityLayout(wrapped, decoder.onMinimized, decoder.extraCallbackWithResult), y, x, option, callbacks);
    } finally {
      // Reset the wrapper and return it to the shared pool.
      extensions.onActivityResized = null;
      extensions.extraCallbackWithResult = null;
      final Queue<registerAllExtensions> queue = registerAllExtensions.onActivityLayout;
      // The pool queue is static and shared, so each offer is made under its lock.
      synchronized (queue) {
        queue.offer(extensions);
      }
      // Only a stream created above is released; a caller-supplied one stays usable.
      if (isAssetBitmap) bufferedStream.onActivityResized();
    }
  }

}
