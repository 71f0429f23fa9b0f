/*
 * Creates an empty, randomly named PDF file in a named subfolder of the app's external cache
 * directory. It returns null when external storage isn't mounted or that cache directory is
 * unavailable.
 */
package o;


import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public class PdfFileCreator {
  public final Context context;

  @Inject
  public PdfFileCreator(Context context) {
    Intrinsics.checkNotNull(context, "");
    this.context = context;
  }

  public final File createPdfFile(String str) throws IOException {
    File file = null;
    // Any state other than the literal "mounted", such as read-only or removed storage, returns
    // null before the cache directory is touched.
    if (!Intrinsics.areEqual((Object) Environment.getExternalStorageState(), (Object) "mounted")) {
      return null;
    }
    File externalCacheDir = this.context.getExternalCacheDir();
    if (externalCacheDir != null) {
      return createPdfInDirectory(externalCacheDir, str);
    }
    return file;
  }

  public static File createPdfInDirectory(File file, String str) throws IOException {
    // str is a child path, so "reports" gives cacheDir/reports. The result of mkdirs is ignored,
    // so an existing folder is reused.
    File directory = new File(file, str);
    directory.mkdirs();
    UUID randomUUID = UUID.randomUUID();
    // A random UUID as the name keeps repeated calls from colliding. createNewFile's boolean
    // result is ignored, and an I/O failure surfaces as IOException.
    File pdfFile = new File(directory, new StringBuilder().append(randomUUID).append(".pdf").toString());
    pdfFile.createNewFile();
    return pdfFile;
  }
}
