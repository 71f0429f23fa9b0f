/*
 * Client-side Binder proxy for the interface token given to the superclass. Each method gets a
 * parcel with that token already written, adds its arguments, and transacts with its own code
 * through transactAndReadException, which rethrows any remote exception. It then reads the result
 * and recycles the reply. The remote side reads arguments in the order they are written, so that
 * order and the transaction codes must match the service's definition.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class hasRequestBody extends NestmsetStateTransition implements hasResponseBody {
    hasRequestBody(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    public final boolean extraCallback() throws RemoteException {
        // Takes no arguments, so the parcel carries only the interface token.
        Parcel reply = transactAndReadException(7, obtainAndWriteInterfaceToken());
        boolean result = NestmsetStateTransitionValue.readBoolean(reply);
        reply.recycle();
        return result;
    }

    public final boolean onActivityLayout(getQualityLevels qualityLevels, IObjectWrapper iObjectWrapper) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        // The parcelable goes first and the IObjectWrapper binder second; swapping them would
        // break how the remote side reads the parcel.
        NestmsetStateTransitionValue.writeParcelable(data, qualityLevels);
        NestmsetStateTransitionValue.writeStrongInterface(data, iObjectWrapper);
        Parcel reply = transactAndReadException(5, data);
        boolean result = NestmsetStateTransitionValue.readBoolean(reply);
        reply.recycle();
        return result;
    }

    public final hasQualityLevels extraCallback(QualitySettingsAppliedKtDsl dsl) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        NestmsetStateTransitionValue.writeParcelable(data, dsl);
        Parcel reply = transactAndReadException(6, data);
        // The result is rebuilt through hasQualityLevels.CREATOR before the reply is recycled,
        // because the parcel cannot be read after recycle.
        hasQualityLevels hasqualitylevels = (hasQualityLevels) NestmsetStateTransitionValue.createParcelable(reply, hasQualityLevels.CREATOR);
        reply.recycle();
        return hasqualitylevels;
    }

    public final hasQualityLevels extraCallbackWithResult(QualitySettingsAppliedKtDsl dsl) throws RemoteException {
        Parcel data = obtainAndWriteInterfaceToken();
        NestmsetStateTransitionValue.writeParcelable(data, dsl);
        // Same layout as the code-6 call; only the transaction code differs.
        Parcel reply = transactAndReadException(8, data);
        hasQualityLevels hasqualitylevels = (hasQualityLevels) NestmsetStateTransitionValue.createParcelable(reply, hasQualityLevels.CREATOR);
        reply.recycle();
        return hasqualitylevels;
    }
}
