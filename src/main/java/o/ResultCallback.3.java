/*
 * Binder interface through which a status together with result data is delivered.
 */
package o;

import android.os.IInterface;

public interface ResultCallback extends IInterface
{
    void onResult(ResultStatus status, ResultData data);
}
