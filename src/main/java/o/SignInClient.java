/*
 * Client for the remote sign-in service: it binds through the start action, converts the returned
 * binder into a service proxy and sends sign-in requests over it. The account, package name and
 * session id come from the settings object given at construction. signIn resolves the account,
 * builds a request and calls the connected service, and reports a failure to the caller's
 * callbacks if the remote call throws. A static helper separately builds a bundle of sign-in
 * options from the same settings type.
 */
package o;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class SignInClient extends GmsServiceClient implements SignInApi {
    private final SignInSettings options;
    private final boolean signInRequired = true;
    private final Bundle extras;
    /**
     * Captured once from the settings; signIn requires it to be non-null.
     */
    private final Integer sessionId;

    public SignInClient(Context context, Looper looper, boolean serverAuthCodeRequested, SignInSettings options, Bundle extras, ApiClient.ConnectionCallbacks callbacks, ApiClient.ConnectionFailedListener listener) {
        super(context, looper, 44, options, callbacks, listener);
        this.options = options;
        this.extras = extras;
        this.sessionId = options.sessionId;
    }

    @Override
    public final boolean requiresSignIn() {
        return this.signInRequired;
    }

    @Override
    public final IInterface asInterface(IBinder service) {
        SignInService signInService;
        if (service == null) {
            signInService = null;
        } else {
            IInterface localInterface = service.queryLocalInterface("com.google.android.gms.signin.internal.ISignInService");
            if (localInterface instanceof SignInService) {
                signInService = (SignInService)localInterface;
            } else {
                signInService = new SignInService(service);
            }
        }

        return signInService;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.signin.service.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.signin.internal.ISignInService";
    }

    @Override
    public final Bundle buildExtras() {
        String realClientPackageName = this.options.packageName;
        // The real package is added only when the settings name a package other than the context's
        // own; the field's bundle is changed in place and returned, so the key stays in it across
        // calls.
        if (!getContext().getPackageName().equals(realClientPackageName)) {
            this.extras.putString("com.google.android.gms.signin.internal.realClientPackageName", this.options.packageName);
        }
        return this.extras;
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final void signIn(SignInCallbacks callbacks) {
        if (callbacks == null) {
            throw new NullPointerException("Expecting a valid ISignInCallbacks");
        }
        try {
            Account account = this.options.account;
            // Without a configured account, a placeholder default Google account is used.
            if (account == null) {
                account = new Account("<<default account>>", "com.google");
            }
            GoogleSignInAccount acct;
            // Only the placeholder triggers a lookup of the last signed-in account; a named
            // account sends null.
            if ("<<default account>>".equals(account.name)) {
                acct = GoogleSignInHelper.getInstance(getContext()).getLastAccount();
            } else {
                acct = null;
            }

            Integer numberWrapper = this.sessionId;
            // This NullPointerException is not a RemoteException, so it escapes the catch below.
            if (numberWrapper == null) {
                throw new NullPointerException("null reference");
            }
            int sessionId = numberWrapper.intValue();
            ResolveAccountRequest resolveAccountRequest = new ResolveAccountRequest(account, sessionId, acct);

            ((SignInService)this.getConnectedService()).signIn(new SignInRequestWrapper(1, resolveAccountRequest), callbacks);
        } catch (RemoteException e) {
            // When the remote call fails, the caller still gets a completion: a response of
            // version 1 carrying a connection status code of 8 and no further payload.
            Log.w("SignInClientImpl", "Remote service probably died when signIn is called");
            try {
                ConnectionStatus connectionResult = new ConnectionStatus(8, null);
                callbacks.onSignInComplete(new SignInResponse(1, connectionResult, null));
            } catch (RemoteException callbackError) {
                Log.wtf("SignInClientImpl", "ISignInCallbacks#onSignInComplete should be executed from the same process, unexpected RemoteException.", e);
            }

        }
    }

    public static final int DEFAULT = 0;

    @Override
    public final void connect() {
        // Connects using a default set of client callbacks.
        this.connect(new GmsCallbacks.ClientCallbacks());
    }

    /**
     * Copies the account and, only when it is present, the session id; every other option is a
     * fixed value, and only prompt mode for the auth code is set to true.
     */
    public static Bundle createSignInBundle(final SignInSettings signInOptions) {
        SignInConfig signInConfig = signInOptions.signInConfig;
        Integer numberWrapper = signInOptions.sessionId;

        Bundle bundle = new Bundle();
        bundle.putParcelable("com.google.android.gms.signin.internal.clientRequestedAccount", signInOptions.account);
        if (numberWrapper != null) {
            bundle.putInt("com.google.android.gms.common.internal.ClientSettings.sessionId", numberWrapper);
        }
        bundle.putBoolean("com.google.android.gms.signin.internal.offlineAccessRequested", false);
        bundle.putBoolean("com.google.android.gms.signin.internal.idTokenRequested", false);
        bundle.putString("com.google.android.gms.signin.internal.serverClientId", null);
        bundle.putBoolean("com.google.android.gms.signin.internal.usePromptModeForAuthCode", true);
        bundle.putBoolean("com.google.android.gms.signin.internal.forceCodeForRefreshToken", false);
        bundle.putString("com.google.android.gms.signin.internal.hostedDomain", null);
        bundle.putString("com.google.android.gms.signin.internal.logSessionId", null);
        bundle.putBoolean("com.google.android.gms.signin.internal.waitForAccessTokenRefresh", false);
        return bundle;
    }
}
