/*
 * Reads the content behind a Uri through the context's ContentResolver and returns it as one
 * Base64 string. readUriAsString opens the stream via openUriStream, which turns any thrown error
 * into null, and then hands the stream to streamToString. A Uri that cannot be opened yields null
 * instead of an exception, while errors during reading still propagate.
 */
package o;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UriReader {
  private final Context context;

  @Injectable
  public UriReader(Context context) {
    Utility.checkNotNull(context, "");
    this.context = context;
  }

  public final String readUriAsString(Uri uri) throws IOException {
    Utility.checkNotNull(uri, "");
    ContentResolver contentResolver = this.context.getContentResolver();
    Utility.checkNotNullValue(contentResolver, "");
    InputStream inputStream = openUriStream(contentResolver, uri);
    // A null here covers both a failed open and openInputStream returning null, and both cases
    // return null.
    if (inputStream != null) {
      return streamToString(inputStream);
    }
    return null;
  }

  private static InputStream openUriStream(ContentResolver contentResolver, Uri uri) {
    Outcome.Companion companion;
    Object result;
    try {
      companion = Outcome.COMPANION;
      // A Throwable from openInputStream, such as FileNotFoundException, lands in the catch and is
      // wrapped as a Failure.
      result = Outcome.of(contentResolver.openInputStream(uri));
    } catch (Throwable error) {
      companion = Outcome.COMPANION;
      Utility.checkNotNull(error, "");
      result = Outcome.of(new Outcome.Failure(error));
    }
    // result holds either the opened stream or a Failure. Only the stream is cast and returned.
    if (!Outcome.isFailure(result)) {
      return (InputStream) result;
    }
    return null;
  }

  /** Reads the whole stream and returns it Base64-encoded without line breaks, closing every stream. */
  public static String streamToString(InputStream inputStream) throws IOException {
    Closeable input = inputStream;
    Throwable inputError = null;
    String encoded;
    try {
      ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
      Throwable outputError = null;
      try {
        Closeable base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 2);
        Throwable base64Error = null;
        try {
          // Copies in 8192-byte chunks through the Base64 encoder into the in-memory buffer.
          StreamUtils.copy(inputStream, (OutputStream) base64OutputStream, 8192);
        } catch (Throwable error) {
          base64Error = error;
          // The error is recorded for closeFinally and rethrown unchanged.
          throw error;
        } finally {
          CloseableUtils.closeFinally(base64OutputStream, base64Error);
        }
        // Read only after the Base64 stream is closed in the finally above, because closing writes
        // the last partial group. For example, 4 input bytes give 8 characters, and the final 4
        // appear only at close.
        encoded = byteArrayOutputStream.toString();
        Utility.checkNotNullValue(encoded, "");
      } catch (Throwable error) {
        outputError = error;
        throw error;
      } finally {
        CloseableUtils.closeFinally(byteArrayOutputStream, outputError);
      }
    } catch (Throwable error) {
      inputError = error;
      throw error;
    } finally {
      // Also closes the caller's input stream, so callers cannot reuse it afterwards.
      CloseableUtils.closeFinally(input, inputError);
    }
    Utility.checkNotNullValue(encoded, "");
    return encoded;
  }
}
