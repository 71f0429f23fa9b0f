/*
 * Declares reading one file into a list of raw batch events.
 */
package app;

import java.io.File;
import java.util.List;

public interface BatchFileReader {
    List<RawBatchEvent> readData(File file);
}
