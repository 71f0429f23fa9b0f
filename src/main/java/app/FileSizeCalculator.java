package app;

import android.content.Context;

import java.io.File;

final class FileSizeCalculator {
    final Context context;

    FileSizeCalculator(Context context) {
        this.context = context;
    }

    // Total size in bytes of a file, or of all files below a directory.
    static long sizeOf(File file) {
        if (!file.isDirectory()) {
            // A missing file reports length 0.
            return file.length();
        }
        long j = 0;
        File[] listFiles = file.listFiles();
        // listFiles returns null when the directory cannot be read, so it counts as 0 bytes.
        if (listFiles != null) {
            for (int i = 0; i < listFiles.length; i++) {
                // Recurses into subdirectories.
                j += sizeOf(listFiles[i]);
            }
        }
        return j;
    }
}
