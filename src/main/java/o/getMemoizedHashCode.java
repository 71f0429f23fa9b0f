package o;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Keeps no state; dir is ignored and only the name decides.
 */
public final class getMemoizedHashCode implements FilenameFilter {

    // Accepts only the file names that createBuilder recognizes.
    @Override  // java.io.FilenameFilter
    public final boolean accept(File dir, String name) {
        return createBuilder.access$1500(name);
    }
}
