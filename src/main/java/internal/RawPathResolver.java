/*
 * Resolves file paths for raw file storage, where the path needs no mapping; each overload passes
 * down to the three-argument form, which returns the path unchanged.
 */
package internal;

import java.io.File;

final class RawPathResolver implements PathResolver {

    @Override
    public final String resolvePath(String path) {
        // A missing file state defaults to FileState.DEFAULT.
        return resolvePath(path, FileState.DEFAULT);
    }

    @Override
    public final String resolvePath(File directory, String path) {
        return resolvePath(directory, path, FileState.DEFAULT);
    }

    @Override
    public final String resolvePath(String path, FileState wasFileDeleted) {
        return resolvePath(path, wasFileDeleted, FileIoType.RAW_FILE_IO_TYPE);
    }

    @Override
    public final String resolvePath(File directory, String path, FileState wasFileDeleted) {
        // Directory and path are joined first, so directory /data and path a.txt resolve to
        // /data/a.txt.
        return this.resolvePath(new File(directory, path).getPath(), wasFileDeleted);
    }

    // Raw storage needs no mapping, so the path is returned unchanged.
    @Override
    public final String resolvePath(String result, FileState wasFileDeleted, FileIoType fileIOType) {
        return result;
    }
}
