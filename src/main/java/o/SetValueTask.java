/*
 * ServiceClient task that, when run, sends a named value with a tag and a boolean to the resolved
 * service. The value is wrapped with ObjectWrapper, and the task's timestamp is passed along.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;

final class SetValueTask extends ServiceClient.Task {
    private final boolean flag;
    private final String name;
    private final String tag;
    private final Object value;
    private final ServiceClient client;

    SetValueTask(ServiceClient client, String name, String tag, Object value, boolean flag) {
        this.name = name;
        this.tag = tag;
        this.value = value;
        this.flag = flag;
        this.client = client;
        // A qualified superclass constructor call makes client the enclosing instance of the inner
        // ServiceClient.Task.
        client.super();
    }

    @Override
    final void run() throws RemoteException {
        // timestamp is inherited from Task. RemoteException from the service call propagates to
        // the caller of run.
        ServiceResolver.resolve(ServiceClient.getService(this.client)).setValue(this.name, this.tag, ObjectWrapper.wrap(this.value), this.flag, this.timestamp);
    }
}
