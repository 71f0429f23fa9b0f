/*
 * A FilenameFilter that ignores the directory and decides on each name by passing the stored
 * prefix and the name to InstallmentConfigurationLabelsCompanion.access$600.
 */
package o;

import java.io.File;
import java.io.FilenameFilter;

public final class NameFilter implements FilenameFilter {
    private String prefix;

    public NameFilter(final String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(final File file, final String s) {
        return InstallmentConfigurationLabelsCompanion.access$600(this.prefix, s);
    }
}
