/*
 * Carries a package name, an optional certificate wrapper and two test-key flags. Code that
 * already holds a wrapper uses the first constructor. PackageCertificateCreator uses the second
 * constructor, which turns the parcelled IBinder back into a getNetworkValues wrapper around the
 * unwrapped certificate bytes. writeToParcel writes the four values as numbered fields 1 to 4
 * inside one object header, and the creator switches on the same ids.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * Holder for a package name and a certificate, written to a parcel.
 */
public final class PackageCertificate extends clearInitializationVector {

    /**
     * Parcel readers locate this field by name, and it rebuilds instances through the IBinder
     * constructor.
     */
    public static final Parcelable.Creator<PackageCertificate> CREATOR =
            new PackageCertificateCreator();
    private final String packageName;
    private final OnlineAssetsKtKt certificateWrapper;
    private final boolean allowTestKeys;
    private final boolean ignoreTestKeys;

    PackageCertificate(String packageName, OnlineAssetsKtKt certificateWrapper,
                       boolean allowTestKeys, boolean ignoreTestKeys) {
        this.packageName = packageName;
        this.certificateWrapper = certificateWrapper;
        this.allowTestKeys = allowTestKeys;
        this.ignoreTestKeys = ignoreTestKeys;
    }

    PackageCertificate(
            String packageName,
            IBinder binder,
            boolean allowTestKeys,
            boolean ignoreTestKeys) {
        this.packageName = packageName;
        OnlineAssetsKtKt wrapper = null;
        // The certificate wrapper stays null in several cases: a null binder, a null
        // IObjectWrapper, null unwrapped bytes or a RemoteException. Failures after the
        // null-binder check are only logged and never thrown.
        if (binder != null) {
            try {
                IObjectWrapper objectWrapper =
                        setInitializationVector.asInterface(binder).extraCallbackWithResult();
                byte[] certBytes =
                        objectWrapper == null ? null : (byte[]) ObjectWrapper.unwrap(objectWrapper);
                if (certBytes != null) {
                    wrapper = new getNetworkValues(certBytes);
                } else {
                    Log.e("GoogleCertificatesQuery", "Could not unwrap certificate");
                }
            } catch (RemoteException e) {
                Log.e("GoogleCertificatesQuery", "Could not unwrap certificate", e);
            }
        }
        this.certificateWrapper = wrapper;
        this.allowTestKeys = allowTestKeys;
        this.ignoreTestKeys = ignoreTestKeys;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        String str = packageName;
        // beginObjectHeader returns the position that finishObjectHeader later needs to complete
        // the header. Every field write must therefore happen between these two calls.
        int header = clearEncyptionPublicKeyId.beginObjectHeader(dest);
        clearEncyptionPublicKeyId.writeString(dest, 1, str, false);
        OnlineAssetsKtKt cert = this.certificateWrapper;
        // A missing certificate is logged but still written as field 2, so readers get a null
        // binder rather than an absent field.
        if (cert == null) {
            Log.w("GoogleCertificatesQuery", "certificate binder is null");
            cert = null;
        }
        clearEncyptionPublicKeyId.writeIBinder(dest, 2, cert, false);
        clearEncyptionPublicKeyId.writeBoolean(dest, 3, allowTestKeys);
        clearEncyptionPublicKeyId.writeBoolean(dest, 4, ignoreTestKeys);
        clearEncyptionPublicKeyId.finishObjectHeader(dest, header);
    }

}
