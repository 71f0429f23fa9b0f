/*
 * Static helpers over java.io.File that share no state. Copying reports failure by throwing
 * dedicated exceptions that carry the source and target. Recursive deletion reports failure
 * through a boolean. The two path helpers work only on names and strings and never touch the disk.
 */
package o;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class FileOperations extends FilePathOperations {
    // An existing target is replaced only when overwrite is set, and files are copied with an 8192-byte buffer.
    public static final File copyFile(File source, File target, boolean overwrite, int bufferSize) throws IOException {
        RuntimeChecks.checkParameterNotNull(source, "");
        RuntimeChecks.checkParameterNotNull(target, "");
        // When the source is missing, every branch is skipped and control falls through to
        // MissingFileException at the end.
        if (source.exists()) {
            if (!overwrite && target.exists()) {
                throw new TargetExistsException(source, target, "The destination file already exists.");
            }
            // When overwrite is set, an existing target is deleted first; if deletion fails,
            // TargetExistsException is thrown below.
            if (!target.exists() || target.delete()) {
                // A source directory's contents are not copied; only the target directory is
                // created. If mkdirs returns false, FileOperationException is thrown, and mkdirs
                // also returns false when the directory is already present.
                if (source.isDirectory()) {
                    if (!target.mkdirs()) {
                        throw new FileOperationException(source, target, "Failed to create target directory.");
                    }
                } else {
                    // Missing parent directories are created first. The result of that call is not
                    // checked, so a failure shows up when FileOutputStream opens the target.
                    File parentFile = target.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    // Each stream goes through closeFinally. On failure it receives the pending
                    // throwable, which is then rethrown; on success it receives null. The output
                    // stream is closed before the input stream.
                    Closeable input = new FileInputStream(source);
                    try {
                        Closeable output = new FileOutputStream(target);
                        try {
                            StreamCopier.copy((InputStream) input, (OutputStream) output, 8192);
                        } catch (Throwable e) {
                            CloseHelper.closeFinally(output, e);
                            throw e;
                        }
                        CloseHelper.closeFinally(output, null);
                    } catch (Throwable e) {
                        CloseHelper.closeFinally(input, e);
                        throw e;
                    }
                    CloseHelper.closeFinally(input, null);
                }
                // The same File object that was passed in is returned, for both files and
                // directories.
                return target;
            }
            throw new TargetExistsException(source, target, "Tried to overwrite the destination, but failed to delete it.");
        }
        throw new MissingFileException(source, null, "The source file doesn't exist.", 2, null);
    }

    /**
     * Tries to delete every File the walk yields. Entries that are already gone count as success.
     * The loop never breaks, so later entries are still tried after a failure. Whether a directory
     * can be removed depends on its children being gone when its turn comes.
     */
    public static final boolean deleteRecursively(File file) {
        RuntimeChecks.checkParameterNotNull(file, "");
        boolean success = true;
        java.util.Iterator it = ((ItemSequence) FileHelpers.walk(file)).iterator();
        while (it.hasNext()) {
            File child = (File) it.next();
            // success becomes false when a delete fails and the file still exists; once it is
            // false it stays false.
            if (!(child.delete() || !child.exists()) || !success) {
                success = false;
            }
        }
        return success;
    }

    /**
     * Collapses '.' and '..' name components into a new list; the input list is left unchanged.
     * '.' is dropped. '..' removes the previous kept entry, unless the list is empty or that entry
     * is itself '..', in which case the '..' is kept. Example: [a, ., b, .., c] gives [a, c], and
     * [.., a, .., ..] gives [.., ..].
     */
    public static final java.util.List<File> normalize(java.util.List<? extends File> list) {
        java.util.List<File> normalized = new ArrayList<>(list.size());
        java.util.Iterator<? extends File> it = list.iterator();
        while (it.hasNext()) {
            File file = it.next();
            String name = file.getName();
            if (!RuntimeChecks.areEqual((Object) name, (Object) ".")) {
                if (RuntimeChecks.areEqual((Object) name, (Object) "..")) {
                    // Keeping a leading '..' lets a relative path still climb above its starting
                    // point instead of losing that step.
                    if (!normalized.isEmpty()
                            && !RuntimeChecks.areEqual((Object) CollectionHelpers.last(normalized).getName(), (Object) "..")) {
                        normalized.remove(normalized.size() - 1);
                    } else {
                        normalized.add(file);
                    }
                } else {
                    normalized.add(file);
                }
            }
        }
        return normalized;
    }

    /**
     * Returns relative unchanged when it is rooted. Otherwise it appends relative to the base
     * string and inserts File.separatorChar only when the base is non-empty and does not already
     * end with it. With '/' as the separator: base a plus b gives a/b, base / plus b gives /b, and
     * an empty base plus b gives b.
     */
    public static final File resolve(File file, File relative) {
        File resolved;
        RuntimeChecks.checkParameterNotNull(file, "");
        RuntimeChecks.checkParameterNotNull(relative, "");
        if (FileHelpers.isRooted(relative)) {
            return relative;
        }
        String base = file.toString();
        RuntimeChecks.checkExpressionNotNull(base, "");
        // The empty-base check keeps a relative result from gaining a leading separator, which
        // would make it absolute.
        if (base.length() == 0 || TextSearch.endsWith((CharSequence) base, File.separatorChar)) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(base);
            stringBuilder.append(relative);
            resolved = new File(stringBuilder.toString());
        } else {
            StringBuilder separatedBuilder = new StringBuilder();
            separatedBuilder.append(base);
            separatedBuilder.append(File.separatorChar);
            separatedBuilder.append(relative);
            resolved = new File(separatedBuilder.toString());
        }
        return resolved;
    }
}
