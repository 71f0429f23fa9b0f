/*
 * Client-side binder proxy for a remote measurement service. Each method takes a parcel from
 * obtainData, writes its arguments into it and sends it with a fixed transaction code. The
 * AppBarLayout argument, like the other parcelables, is written through the mergeScreenView
 * helpers. Methods that call transact read nothing back. Methods that call transactForReply read a
 * string, byte array, parcelable or typed list from the reply parcel and recycle it before
 * returning. The remote side reads arguments in the order they are written, so each method's write
 * order and code form a fixed contract with it.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Implements WindowResizeKt, so SrmPutV1EncodingType can hand it out in place of an in-process
 * implementation when the binder has no local interface.
 */
public final class SrmPutV11 extends mergeRecordingStop implements WindowResizeKt {
    SrmPutV11(IBinder iBinder) {
        // This descriptor is the same string SrmPutV1EncodingType returns from readTypedObject and
        // passes to queryLocalInterface.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    public final void extraCallbackWithResult(AppBarLayout appBarLayout) throws RemoteException {
        // Each method in this class uses its own transaction code and no two share one; here code
        // 27 carries only the AppBarLayout and expects no reply.
        Parcel data = obtainData();
        mergeScreenView.writeParcelable(data, appBarLayout);
        transact(27, data);
    }

    @Override
    public final hasBackgroundColorHex onActivityLayout(AppBarLayout appBarLayout) throws RemoteException {
        Parcel data = obtainData();
        mergeScreenView.writeParcelable(data, appBarLayout);
        // The result is read with the CREATOR of hasBackgroundColorHex, and the reply is recycled
        // only after that read, because a recycled parcel can no longer be read.
        Parcel reply = transactForReply(21, data);
        hasBackgroundColorHex result = mergeScreenView.readParcelable(reply, hasBackgroundColorHex.CREATOR);
        reply.recycle();
        return result;
    }

    @Override
    public final String extraCallback(AppBarLayout appBarLayout) throws RemoteException {
        Parcel data = obtainData();
        mergeScreenView.writeParcelable(data, appBarLayout);
        Parcel reply = transactForReply(11, data);
        // readString returns null when the service wrote a null string, so callers may get null
        // here.
        String value = reply.readString();
        reply.recycle();
        return value;
    }

    @Override
    public final void onActivityResized(AppBarLayout appBarLayout) throws RemoteException {
        Parcel data = obtainData();
        mergeScreenView.writeParcelable(data, appBarLayout);
        transact(4, data);
    }

    @Override
    public final void ICustomTabsCallback(SessionRecordingV1ViewStylePlaceholderPlaceholderVerifier verifier, AppBarLayout appBarLayout) throws RemoteException {
        Parcel data = obtainData();
        // The verifier is written before the AppBarLayout; swapping the two writes would misalign
        // the remote reads.
        mergeScreenView.writeParcelable(data, verifier);
        mergeScreenView.writeParcelable(data, appBarLayout);
        transact(1, data);
    }

    @Override
    public final void extraCallback(SessionRecordingV1ViewStylePlaceholderPlaceholderVerifier verifier, String str, String str2) throws RemoteException {
        Parcel data = obtainData();
        mergeScreenView.writeParcelable(data, verifier);
        // Both strings follow the verifier in this order, and no AppBarLayout is sent with code 5.
        data.writeString(str);
        data.writeString(str2);
        transact(5, data);
    }

    @Override
    public final void ICustomTabsCallback(AppBarLayout appBarLayout) throws RemoteException {
        Parcel data = obtainData();
        mergeScreenView.writeParcelable(data, appBarLayout);
        transact(18, data);
    }

    @Override
    public final void extraCallback(getKeyboardTypeBytes bytes, AppBarLayout appBarLayout) throws RemoteException {
        Parcel data = obtainData();
        mergeScreenView.writeParcelable(data, bytes);
        mergeScreenView.writeParcelable(data, appBarLayout);
        transact(12, data);
    }

    @Override
    public final void ICustomTabsCallback(getKeyboardTypeBytes bytes) throws RemoteException {
        Parcel data = obtainData();
        mergeScreenView.writeParcelable(data, bytes);
        transact(13, data);
    }

    @Override
    public final void onNavigationEvent(AppBarLayout appBarLayout) throws RemoteException {
        Parcel data = obtainData();
        mergeScreenView.writeParcelable(data, appBarLayout);
        transact(20, data);
    }

    @Override
    public final void onActivityLayout(long j, String str, String str2, String str3) throws RemoteException {
        Parcel data = obtainData();
        // The long goes first, then the three strings; this call carries no AppBarLayout.
        data.writeLong(j);
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        transact(10, data);
    }

    @Override
    public final void sendBundleToBarcode(Bundle bundle, AppBarLayout appBarLayout) throws RemoteException {
        Parcel data = obtainData();
        // The Bundle uses the same writeParcelable helper and precedes the AppBarLayout.
        // sendBundleToPlaceholder writes the same layout, so only the codes 19 and 28 tell the two
        // calls apart.
        mergeScreenView.writeParcelable(data, bundle);
        mergeScreenView.writeParcelable(data, appBarLayout);
        transact(19, data);
    }

    @Override
    public final void sendBundleToPlaceholder(Bundle bundle, AppBarLayout appBarLayout) throws RemoteException {
        Parcel data = obtainData();
        mergeScreenView.writeParcelable(data, bundle);
        mergeScreenView.writeParcelable(data, appBarLayout);
        transact(28, data);
    }

    @Override
    public final void onMessageChannelReady(AppBarLayout appBarLayout) throws RemoteException {
        Parcel data = obtainData();
        mergeScreenView.writeParcelable(data, appBarLayout);
        transact(26, data);
    }

    @Override
    public final void onRelationshipValidationResult(AppBarLayout appBarLayout) throws RemoteException {
        Parcel data = obtainData();
        mergeScreenView.writeParcelable(data, appBarLayout);
        transact(6, data);
    }

    @Override
    public final void onMinimized(AppBarLayout appBarLayout) throws RemoteException {
        Parcel data = obtainData();
        mergeScreenView.writeParcelable(data, appBarLayout);
        transact(25, data);
    }

    @Override
    public final void onActivityLayout(LatLng latLng, AppBarLayout appBarLayout) throws RemoteException {
        Parcel data = obtainData();
        mergeScreenView.writeParcelable(data, latLng);
        mergeScreenView.writeParcelable(data, appBarLayout);
        transact(2, data);
    }

    @Override
    public final byte[] ICustomTabsCallback(SessionRecordingV1ViewStylePlaceholderPlaceholderVerifier verifier, String str) throws RemoteException {
        Parcel data = obtainData();
        mergeScreenView.writeParcelable(data, verifier);
        data.writeString(str);
        Parcel reply = transactForReply(9, data);
        // createByteArray returns whatever array the service wrote, which is null if it wrote a
        // null array.
        byte[] bytes = reply.createByteArray();
        reply.recycle();
        return bytes;
    }

    @Override
    public final java.util.List<LatLng> extraCallbackWithResult(AppBarLayout appBarLayout, boolean z) throws RemoteException {
        Parcel data = obtainData();
        mergeScreenView.writeParcelable(data, appBarLayout);
        // The boolean goes through the mergeScreenView helper after the AppBarLayout, matching
        // code 7's expected layout.
        mergeScreenView.writeBoolean(data, z);
        Parcel reply = transactForReply(7, data);
        // createTypedArrayList builds a new list of LatLng from the reply, or returns null if the
        // service wrote a null list.
        ArrayList list = reply.createTypedArrayList(LatLng.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final java.util.List<getKeyboardTypeBytes> ICustomTabsCallback(String str, String str2, AppBarLayout appBarLayout) throws RemoteException {
        Parcel data = obtainData();
        // Unlike the other list queries, this one writes the two strings before the AppBarLayout.
        data.writeString(str);
        data.writeString(str2);
        mergeScreenView.writeParcelable(data, appBarLayout);
        Parcel reply = transactForReply(16, data);
        ArrayList list = reply.createTypedArrayList(getKeyboardTypeBytes.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final java.util.List<getKeyboardTypeBytes> onActivityLayout(String str, String str2, String str3) throws RemoteException {
        Parcel data = obtainData();
        // This overload sends three strings and no AppBarLayout, although it returns the same
        // element type as the code 16 query.
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        Parcel reply = transactForReply(17, data);
        ArrayList list = reply.createTypedArrayList(getKeyboardTypeBytes.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final java.util.List<LatLng> onActivityResized(String str, String str2, boolean z, AppBarLayout appBarLayout) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(str);
        data.writeString(str2);
        // Here the strings come first, then the boolean, then the AppBarLayout last.
        mergeScreenView.writeBoolean(data, z);
        mergeScreenView.writeParcelable(data, appBarLayout);
        Parcel reply = transactForReply(14, data);
        ArrayList list = reply.createTypedArrayList(LatLng.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final java.util.List<LatLng> ICustomTabsCallback(String str, String str2, String str3, boolean z) throws RemoteException {
        Parcel data = obtainData();
        // Three strings and a boolean with no AppBarLayout; the element type matches the code 14
        // query.
        data.writeString(str);
        data.writeString(str2);
        data.writeString(str3);
        mergeScreenView.writeBoolean(data, z);
        Parcel reply = transactForReply(15, data);
        ArrayList list = reply.createTypedArrayList(LatLng.CREATOR);
        reply.recycle();
        return list;
    }

    @Override
    public final java.util.List<isGooglePlayServicesUid> queryBarcodesWithBundle(AppBarLayout appBarLayout, Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        // The AppBarLayout is written before the Bundle, the reverse of the order in the two
        // sendBundle calls.
        mergeScreenView.writeParcelable(data, appBarLayout);
        mergeScreenView.writeParcelable(data, bundle);
        Parcel reply = transactForReply(24, data);
        ArrayList list = reply.createTypedArrayList(isGooglePlayServicesUid.CREATOR);
        reply.recycle();
        return list;
    }
}
