/*
 * Holds an image's size, id, file name and directory, plus a bitmap field that starts null because
 * the constructor does not set it.
 */
package o;

import android.graphics.Bitmap;

public class BitmapMetadata {
    public final int height;
    public final String id;
    public final String fileName;
    public final int width;
    final String directory;
    public Bitmap bitmap;

    public BitmapMetadata(int width, int height, String id, String fileName, String directory) {
        this.width = width;
        this.height = height;
        this.id = id;
        this.fileName = fileName;
        this.directory = directory;
    }
}
