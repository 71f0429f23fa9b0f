/*
 * Single-method loader whose Continuation parameter gives it the shape of a Kotlin suspend
 * function taking a Uri.
 */
package app;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.net.Uri;

public interface UriLoader {
  Object loadUri(Uri uri, Continuation<? super Unit> callback);
}
