/*
 * Finds the byte size of a content URI, returning null when no size can be found.
 */
package app;

import kotlin.io.CloseableKt;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.FileNotFoundException;

public class ContentSizeHelper {
   public final Context context;

   @Inject
   public ContentSizeHelper(Context context) {
      Intrinsics.checkNotNull(context, "");
      this.context = context;
   }

   /**
    * The provider's "_size" column is tried first. If the cursor is null or has no rows, the file
    * descriptor's stat size is used instead. If no descriptor can be opened, the result is null.
    */
   public static Long readSize(ContentResolver resolver, Uri uri) {
      try {
         // first ask the provider for its size column
         Cursor cursor = resolver.query(uri, new String[]{"_size"}, null, null, null);
         if (cursor != null) {
            Long size;
            try {
               int columnIndex = cursor.getColumnIndex("_size");
               if (!cursor.moveToFirst()) {
                  // Only an empty cursor gives null here. Once a row exists, the long read from it
                  // is returned without falling back.
                  size = null;
               } else {
                  size = cursor.getLong(columnIndex);
               }
            } catch (Throwable e) {
               // closeFinally closes the cursor and rethrows the original error, so the cursor is
               // not leaked on failure.
               CloseableKt.closeFinally(cursor, e);
               throw e;
            }

            CloseableKt.closeFinally(cursor, null);
            if (size != null) {
               return size;
            }
         }

         // otherwise fall back to the size of the opened file
         ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r");
         if (descriptor == null) {
            return null;
         } else {
            long statSize;
            try {
               // getStatSize reports -1 when the size is unknown, and that -1 is returned as is.
               statSize = descriptor.getStatSize();
            } catch (Throwable e) {
               CloseableKt.closeFinally(descriptor, e);
               throw e;
            }

            CloseableKt.closeFinally(descriptor, null);
            return statSize;
         }
      } catch (FileNotFoundException e) {
         // Only a missing file becomes null. Other exceptions from query or open propagate to the
         // caller.
         return null;
      }
   }
}
