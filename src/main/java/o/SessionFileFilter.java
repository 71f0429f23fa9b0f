/*
 * Filters files on the name alone, using InstallmentConfigurationserializer.access$600; the
 * directory argument is not used.
 */
package o;

import java.io.File;
import java.io.FilenameFilter;

public final class SessionFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String name) {
        return InstallmentConfigurationserializer.access$600(name);
    }
}
