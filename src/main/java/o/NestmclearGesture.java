/*
 * Declares a binder interface with two calls, one taking a NestmclearInsertionMutation.
 */
package o;

import android.os.IInterface;

public interface NestmclearGesture extends IInterface {
    void extraCallback();

    void onActivityLayout(NestmclearInsertionMutation nestmclearInsertionMutation);
}
