/*
 * Android IInterface callback that receives delivered remote data objects.
 */
package common;

import android.os.IInterface;

public interface RemoteDataCallback extends IInterface {
    void onData(RemoteData remoteData);
}
