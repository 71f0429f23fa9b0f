/*
 * Loads a File's contents as a ByteBuffer. buildLoadData pairs a FileKey for the file with a
 * FileFetcher, and the fetcher's loadData reads the file through ByteBuffers.fromFile and passes
 * the buffer or the IOException to the callback. handles accepts every file, and Factory.build
 * returns a new loader on each call.
 */
package o;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * {@link Loader} that reads a {@link File} into a {@link ByteBuffer}.
 */
public class ByteBufferFileLoader implements Loader<File, ByteBuffer> {

  @Override
  public final LoadData<ByteBuffer> buildLoadData(File file,
      int width, int height, LoadOptions options) {
    // The requested width, height and options are ignored, so every request for the same file
    // builds the same kind of key and fetcher.
    return new LoadData<>(new FileKey(file), new FileFetcher(file));
  }

  @Override
  public final boolean handles(File file) {
    return true;
  }

  static final class FileFetcher implements DataFetcher<ByteBuffer> {
    private final File file;

    FileFetcher(File file) {
      this.file = file;
    }

    @Override
    public final void loadData(Priority priority,
        DataCallback<? super ByteBuffer> callback) {
      try {
        // The file is read on the calling thread, and the priority argument has no effect on the
        // read.
        callback.onDataReady(ByteBuffers.fromFile(file));
      } catch (IOException e) {
        // The stack trace is logged only when debug logging is enabled for this tag, but the
        // failure still reaches the callback either way.
        if (Log.isLoggable("ByteBufferFileLoader", Log.DEBUG)) {
          Log.d("ByteBufferFileLoader", "Failed to obtain ByteBuffer for file", e);
        }
        callback.onLoadFailed(e);
      }
    }

    @Override
    public final void cleanup() {
      // Do nothing.
    }

    @Override
    public final void cancel() {
      // Do nothing.
    }

    @Override
    public final Class<ByteBuffer> getDataClass() {
      return ByteBuffer.class;
    }

    @Override
    public final DataSource getDataSource() {
      // Reported as LOCAL because the bytes come from a file on the device.
      return DataSource.LOCAL;
    }
  }

  /**
   * Factory that creates {@link ByteBufferFileLoader} instances.
   */
  public static class Factory implements ModelLoaderFactory<File, ByteBuffer> {

    @Override
    public final Loader<File, ByteBuffer> build(MultiModelLoaderFactory multiFactory) {
      return new ByteBufferFileLoader();
    }
  }
}
