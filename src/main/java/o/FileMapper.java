/*
 * Turns a File into a value of type T.
 */
package o;

import java.io.File;

public interface FileMapper<T> {
    T map(File file);
}
