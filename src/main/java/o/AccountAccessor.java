/*
 * Binder interface that hands an Android Account across process boundaries through a single call.
 * Callers turn an IBinder into an AccountAccessor with Stub.asInterface. The serving side
 * subclasses Stub, implements getAccount, and answers incoming transactions in
 * dispatchTransaction.
 */
package o;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AccountAccessor extends IInterface {
    Account getAccount() throws RemoteException;

    public abstract static class Stub extends DescriptorBinder implements AccountAccessor {

        public Stub() {
            super("com.google.android.gms.common.internal.IAccountAccessor");
        }

        /**
         * Returns null for a null binder. A binder registered in this process under the same
         * descriptor is returned as is; otherwise the remote binder is wrapped in a proxy.
         */
        public static AccountAccessor asInterface(IBinder binder) {
            if (binder == null) return null;

            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");

            if (localInterface instanceof AccountAccessor) return (AccountAccessor) localInterface;

            return new AccountAccessorProxy(binder);
        }

        @Override
        public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only transaction code 2 is answered, and false leaves any other code unhandled. The
            // reply carries the no-exception header first and the account after it.
            if (code != 2) return false;

            Account account = this.getAccount();

            reply.writeNoException();
            ParcelHelper.writeAccount(reply, account);

            return true;
        }
    }
}
