/*
 * Implements FileProvider by resolving nothing, since every method returns null; the File and Set
 * overloads first pass their argument to Preconditions.checkNotNull with an empty message.
 */
package o;

import java.io.File;
import java.util.Set;

public final class NullFileProvider implements FileProvider {
    @Override
    public File resolve(final boolean csharpResolver) {
        return null;
    }

    @Override
    public File resolveDefault() {
        return null;
    }

    @Override
    public File resolve(final File file) {
        Preconditions.checkNotNull(file, "");
        return null;
    }

    @Override
    public File resolveAll(final Set<? extends File> files) {
        Preconditions.checkNotNull(files, "");
        return null;
    }
}
