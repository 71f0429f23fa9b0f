package app;

import android.net.Uri;

/**
 * The callback is typed on UnitValue, and the returned value is untyped.
 */
public interface UriLoader {
  Object loadUri(Uri uri, SuspendCallback<? super UnitValue> callback);
}
