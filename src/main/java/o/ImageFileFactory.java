/*
 * Creates empty files with random UUID names ending in .jpg inside a given directory, creating the
 * directory first.
 */
package o;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public class ImageFileFactory {
    public final Context context;

    @Inject
    public ImageFileFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "");
        this.context = context;
    }

    public static File createImageFile(File file) {
        File result;
        file.mkdirs();
        String fileName = UUID.randomUUID() + ".jpg";
        File imageFile = new File(file.getAbsolutePath() + "/" + fileName);
        try {
            // A false result, meaning the name already exists, still returns the file.
            imageFile.createNewFile();
            result = imageFile;
        } catch (IOException e) {
            shared.Logger.INSTANCE.logError((Throwable) new IllegalStateException("Can't create the file with path: " + imageFile.getAbsolutePath(), (Throwable) e));
            result = null;
        }
        return result;
    }
}
