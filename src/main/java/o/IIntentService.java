/*
 * Binder interface for handing an intent plus wrapped objects to a remote service, optionally with
 * status and result callbacks, or for registering those callbacks alone.
 */
package o;

import android.content.Intent;
import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface IIntentService extends IInterface {
    void sendIntent(Intent intent, IObjectWrapper iObjectWrapper);

    void sendIntentWithCallbacks(Intent intent, IObjectWrapper iObjectWrapper, IObjectWrapper iObjectWrapper2, StatusCallback statusCallback, ResultListener resultListener);

    void registerCallbacks(IObjectWrapper iObjectWrapper, StatusCallback statusCallback, ResultListener resultListener);
}
