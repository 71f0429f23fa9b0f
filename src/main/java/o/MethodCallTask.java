/*
 * Queues one remote method call: the name and two arguments are captured at construction, and
 * execute later takes the dispatcher's service through ServiceChecks.requireService and forwards
 * the call to it.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

final class MethodCallTask extends RemoteCallDispatcher.Task {
    private final String methodName;
    private final String param1;
    private final Bundle param2;
    private final RemoteCallDispatcher builder;

    MethodCallTask(RemoteCallDispatcher remoteCallDispatcher, String str, String str2, Bundle bundle) {
        // The inner Task superclass constructor needs the enclosing dispatcher as its outer
        // instance.
        remoteCallDispatcher.super();
        this.methodName = str;
        this.param1 = str2;
        this.param2 = bundle;
        this.builder = remoteCallDispatcher;
    }

    @Override
    final void execute() throws RemoteException {
        ServiceChecks.requireService(RemoteCallDispatcher.getService(this.builder)).callMethod(this.methodName, this.param1, this.param2);
    }
}
