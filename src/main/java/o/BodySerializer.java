/*
 * Contract for turning an object into text, written to a Writer or returned as a String.
 */
package o;

import java.io.IOException;
import java.io.Writer;

public interface BodySerializer {
    void writeTo(Object obj, Writer writer) throws IOException;

    String serialize(Object obj);
}
