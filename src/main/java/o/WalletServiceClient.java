/*
 * Binds to the wallet service through the base client, using the action, descriptor and minimum
 * version it returns. createServiceInterface turns the binder into a WalletServiceProxy.
 * isReadyToPay and getPaymentData each send a request together with a fresh options bundle from
 * buildRequestBundle. A callback wraps the caller's ResultHolder, and if the remote call throws
 * RemoteException that callback is invoked directly with Status.extraCallback. The bundle carries
 * the environment, branding flag, theme, package name and, when known, the buyer account taken
 * from the client settings.
 */
package o;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.common.api.Status;

public final class WalletServiceClient extends JsErrorKtDslCompanion {
    private final Context context;
    private final int environment;
    private final String accountName;
    private final int theme;
    private final boolean usingAndroidPayBrand;

    /**
     * The account name is read once from the settings. It stays null when the settings have no
     * account, and buildRequestBundle then omits the buyer account.
     */
    public WalletServiceClient(Context context, Looper looper, ClientSettings settings, ClientCallbacks.ConnectionCallback connectionCallback, ClientCallbacks.FailureListener failureListener, int environment, int theme, boolean usingAndroidPayBrand) {
        super(context, looper, 4, settings, connectionCallback, failureListener);
        this.context = context;
        this.environment = environment;
        Account account = settings.getAccount();
        String name = null;
        if (account != null) {
            name = account.name;
        }
        this.accountName = name;
        this.theme = theme;
        this.usingAndroidPayBrand = usingAndroidPayBrand;
    }

    @Override
    public final boolean requestPostMessageChannelWithExtras() {
        return true;
    }

    @Override
    public final boolean isEngagementSignalsApiAvailable() {
        return true;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.wallet.service.BIND";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.wallet.internal.IOwService";
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return WalletFeatures.ALL;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // A null binder yields null, so no proxy is built.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.wallet.internal.IOwService");
        // queryLocalInterface returns an object only for a binder living in this process. That
        // instance is reused when it is already a proxy; otherwise the binder is wrapped in a new
        // WalletServiceProxy.
        if (queryLocalInterface instanceof WalletServiceProxy) {
            return (WalletServiceProxy) queryLocalInterface;
        }
        return new WalletServiceProxy(iBinder);
    }

    @Override
    public final int getMinimumVersion() {
        return 12600000;
    }

    /**
     * Sends the request through the proxy's sendPurchaseRequest, and the ReadyToPayCallback
     * delivers the outcome to result.
     */
    public final void isReadyToPay(ReadyToPayRequest request, ResultHolder result) {
        SessionRecordingV1ViewStyle callback = new ReadyToPayCallback(result);
        try {
            ((WalletServiceProxy) getService()).sendPurchaseRequest(request, buildRequestBundle(), callback);
        } catch (RemoteException e) {
            Log.e("WalletClientImpl", "RemoteException during isReadyToPay", e);
            // Completes the callback with Status.extraCallback, false and an empty bundle, so
            // result still gets an answer when the call fails.
            callback.onStatusWithFlag(Status.extraCallback, false, Bundle.EMPTY);
        }
    }

    /**
     * Same flow as isReadyToPay, except that the bundle also marks the result as auto-resolvable.
     */
    public final void getPaymentData(PaymentDataRequest request, ResultHolder result) {
        Bundle buildRequestBundle = buildRequestBundle();
        buildRequestBundle.putBoolean("com.google.android.gms.wallet.EXTRA_USING_AUTO_RESOLVABLE_RESULT", true);
        SessionRecordingV1ViewStyle callback = new PaymentDataCallback(result);
        try {
            ((WalletServiceProxy) getService()).sendUpdateRequest(request, buildRequestBundle, callback);
        } catch (RemoteException e) {
            Log.e("WalletClientImpl", "RemoteException getting payment data", e);
            // Reports the failure with Status.extraCallback and no payment data.
            callback.onStatusWithTypeface(Status.extraCallback, null, Bundle.EMPTY);
        }
    }

    /**
     * A new Bundle is built on each call, so the extra key added in getPaymentData never leaks
     * into other requests.
     */
    private final Bundle buildRequestBundle() {
        String packageName = this.context.getPackageName();
        Bundle bundle = new Bundle();
        bundle.putInt("com.google.android.gms.wallet.EXTRA_ENVIRONMENT", this.environment);
        bundle.putBoolean("com.google.android.gms.wallet.EXTRA_USING_ANDROID_PAY_BRAND", this.usingAndroidPayBrand);
        bundle.putString("androidPackageName", packageName);
        String str = this.accountName;
        // TextUtils.isEmpty treats both null and an empty name as absent. Otherwise the account is
        // sent with type "com.google".
        if (!TextUtils.isEmpty(str)) {
            bundle.putParcelable("com.google.android.gms.wallet.EXTRA_BUYER_ACCOUNT", new Account(str, "com.google"));
        }
        bundle.putInt("com.google.android.gms.wallet.EXTRA_THEME", this.theme);
        return bundle;
    }
}
