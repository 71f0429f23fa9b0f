/*
 * Declares a single method that supplies a File.
 */
package o;

import java.io.File;

public interface FileProvider {
    File getFile();
}
