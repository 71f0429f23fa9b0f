/*
 * Holds a root file and a list of segment files as a value object, with equality, hashing and
 * string form all based on both fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;

public final class FilePathComponents {
    public final File root;
    public final List<File> segments;

    public FilePathComponents(File file, List<? extends File> list) {
        Intrinsics.checkNotNullParameter(file, "");
        Intrinsics.checkNotNullParameter(list, "");
        this.root = file;
        this.segments = (List<File>) list;
    }

    @Override
    public final String toString() {
        File file = this.root;
        List<File> list = this.segments;
        return "FilePathComponents(root=" + file + ", segments=" + list + ')';
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as root times 31 plus the segments hash, so objects equal by
        // equals hash the same.
        return (this.root.hashCode() * 31) + this.segments.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilePathComponents)) {
            return false;
        }
        FilePathComponents filePathComponents = (FilePathComponents) obj;
        if (!Intrinsics.areEqual(this.root, filePathComponents.root)) {
            return false;
        }
        // Segments compare as lists, so the same files in a different order make the objects
        // unequal.
        return Intrinsics.areEqual(this.segments, filePathComponents.segments);
    }
}
