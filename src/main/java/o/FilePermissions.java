/*
 * Builds Unix-style rwx permission strings for a file alone or for the chain of directories from a
 * named ancestor down to the file.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;

public final class FilePermissions {
    /**
     * Example: a file that is readable, not writable and executable gives r-x.
     */
    public static final String permissionString(File file) {
        Intrinsics.checkNotNullParameter(file, "");
        String read = file.canRead() ? "r" : "-";
        String write = file.canWrite() ? "w" : "-";
        String execute = file.canExecute() ? "x" : "-";
        StringBuilder sb = new StringBuilder();
        sb.append(read);
        sb.append(write);
        sb.append(execute);
        return sb.toString();
    }

    public static final String describePath(File file, String rootName) {
        Intrinsics.checkNotNullParameter(file, "");
        Intrinsics.checkNotNullParameter(rootName, "");
        // Recursion stops at the first ancestor whose name equals rootName, and that ancestor
        // contributes only its own permissions.
        if (Intrinsics.areEqual(file.getName(), rootName)) {
            return permissionString(file);
        }
        File parentFile = file.getParentFile();
        // If no ancestor matches, recursion ends at the filesystem root and the null parent path
        // is appended as the text null.
        String parentPath = null;
        if (parentFile != null) {
            parentPath = describePath(parentFile, rootName);
        }
        String permissions = permissionString(file);
        StringBuilder sb = new StringBuilder();
        sb.append(parentPath);
        sb.append("/");
        sb.append(permissions);
        // Example: root r-x, child directory rwx and file rw- give r-x/rwx/rw-.
        return sb.toString();
    }
}
