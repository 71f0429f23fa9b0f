/*
 * Reads a JSON object and returns a clearRelativeTimeMs built from the first nextRequestWaitMillis
 * field, skipping every other field.
 */
package o;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

public abstract class setPageviewNumber {
  public abstract long extraCallbackWithResult() ;

  public static setPageviewNumber extraCallbackWithResult(Reader reader) throws IOException {
    JsonReader it = new JsonReader(reader);
    try {
      it.beginObject();
      while (it.hasNext()) {
        if (!it.nextName().equals("nextRequestWaitMillis")) {
          it.skipValue();
        } else {
          // The field may arrive as a JSON number or as a string. A string is parsed with
          // Long.parseLong, which throws NumberFormatException on non-numeric text.
          if (it.peek() != JsonToken.STRING) {
            return new clearRelativeTimeMs(it.nextLong());
          } else {
            return new clearRelativeTimeMs(Long.parseLong(it.nextString()));
          }
        }
      }
      throw new IOException("Response is missing nextRequestWaitMillis field.");
    } finally {
      // Runs on both return and throw, so the JsonReader and its underlying Reader are closed in
      // every case.
      it.close();
    }
  }
}
