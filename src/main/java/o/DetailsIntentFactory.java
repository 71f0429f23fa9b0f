/*
 * Creates a FileTraversal over the given file, walking bottom-up, after both arguments pass a null
 * check.
 */
package o;

import java.io.File;

class DetailsIntentFactory extends FileExtensionsBase {
    public static final FileTraversal createDetails(File file) {
        WalkDirection direction = WalkDirection.BOTTOM_UP;
        Checks.checkParameterNotNull(file, "");
        Checks.checkParameterNotNull(direction, "");
        return new FileTraversal(file, direction);
    }

    public DetailsIntentFactory() {
    }
}
