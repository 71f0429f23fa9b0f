/*
 * Declares one operation that loads a primitive object and may throw IOException.
 */
package app;

import java.io.IOException;

public interface ObjectLoader {
    PrimitiveObject loadObject() throws IOException;
}
