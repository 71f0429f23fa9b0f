/*
 * Declares a file lookup contract: merge a set of files, resolve by file or by flag, and expose a
 * root.
 */
package o;

import java.io.File;
import java.util.Set;

public interface FileLocator
{
    File merge(final Set<? extends File> files);
    
    File resolve(final File file);
    
    File resolve(final boolean flag);
    
    File getRoot();
}
