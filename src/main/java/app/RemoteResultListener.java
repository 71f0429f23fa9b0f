/*
 * Binder interface that takes one result callback carrying RemoteResultData.
 */
package app;

import android.os.IInterface;

public interface RemoteResultListener extends IInterface {
   void onResult(RemoteResultData data);
}
