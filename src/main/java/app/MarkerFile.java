/*
 * Creates an empty marker file with the given name in a directory's root and reports success as a
 * boolean.
 */
package app;

import java.io.File;
import java.io.IOException;

class MarkerFile {
    final String fileName;
    final MarkerDirectory directory;

    public MarkerFile(String str, MarkerDirectory directory) {
        this.fileName = str;
        this.directory = directory;
    }

    public final boolean createMarkerFile() {
        MarkerFile markerFile = this;
        try {
            MarkerDirectory dir = markerFile.directory;
            String str = markerFile.fileName;
            // createNewFile returns false when the file already exists, so an existing marker
            // yields false without any log entry.
            return new File(dir.root, str).createNewFile();
        } catch (IOException e) {
            // Any IOException is logged with the marker name and turned into false.
            AppLogger.getInstance().error("Error creating marker: " + markerFile.fileName, e);
            return false;
        }
    }
}
