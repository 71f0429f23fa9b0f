/*
 * Binder interface with four remote calls. Each may throw RemoteException: two return a boolean
 * and two return a hasQualityLevels built from a request parcelable.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface hasResponseBody extends IInterface {

    boolean extraCallback() throws RemoteException;

    boolean onActivityLayout(getQualityLevels qualityLevels, IObjectWrapper iObjectWrapper) throws RemoteException;

    hasQualityLevels extraCallback(QualitySettingsAppliedKtDsl dsl) throws RemoteException;

    hasQualityLevels extraCallbackWithResult(QualitySettingsAppliedKtDsl dsl) throws RemoteException;
}
