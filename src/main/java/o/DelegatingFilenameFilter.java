/*
 * Filename filter that ignores the directory and accepts a name only when FileNameMatcher's
 * accessor approves it.
 */
package o;

import java.io.File;
import java.io.FilenameFilter;

public final class DelegatingFilenameFilter implements FilenameFilter {
    @Override
    public final boolean accept(File file, String name) {
        return FileNameMatcher.access$600(name);
    }
}
