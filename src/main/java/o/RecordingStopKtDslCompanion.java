/*
 * Declares three remote calls, a boolean query with no arguments, a string query and a boolean
 * call taking a flag, each able to throw RemoteException.
 */
package o;

import android.os.IInterface;
import android.os.RemoteException;

public interface RecordingStopKtDslCompanion extends IInterface {
    boolean ICustomTabsCallback() throws RemoteException;

    String extraCallbackWithResult() throws RemoteException;

    boolean extraCallbackWithResult(boolean flag) throws RemoteException;
}
