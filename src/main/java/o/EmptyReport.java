/*
 * Contract with present, which takes an Android context, rectangle, lifecycle owner and listener
 * and delivers wrapped bitmaps to a sink, and dismiss.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;

import androidx.lifecycle.LifecycleOwner;

public interface EmptyReport {
    void dismiss();

    void present(Context context, ResultSink<ValueWrapper<Bitmap>> resultSink, Rect rect, LifecycleOwner lifecycleOwner, Listener listener);
}
