/*
 * Contract for an object that can expose the File it refers to.
 */
package o;

import java.io.File;

public interface SaveDocumentsUploadWorkerProgress {
    File getFile();
}
