/*
 * Wraps a File in ValueWrapper without adding any behavior.
 */
package common;

import java.io.File;

public class FileWrapper extends ValueWrapper<File> {
    public FileWrapper(File file) {
        super(file);
    }
}
