/*
 * Writes a value's JSON form to an Appendable.
 */
package o;

import java.io.IOException;

public interface JsonWritable {
    void writeTo(Appendable appendable) throws IOException;
}
