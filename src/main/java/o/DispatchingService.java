/*
 * Runs an Android service that reports its own lifecycle by forwarding service callbacks as
 * Lifecycle events to a dispatcher. The same dispatcher supplies the Lifecycle returned by
 * getLifecycle. Each event is sent before the matching super call.
 */
package o;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public class DispatchingService extends Service implements LifecycleOwner {
    private final r8lambdaMyhW6zjYFfms2WW9R_3DpGACYG8 dispatcher;

    public DispatchingService() {
        // Built in the constructor so it exists before any callback can dispatch to it.
        this.dispatcher = new r8lambdaMyhW6zjYFfms2WW9R_3DpGACYG8(this);
    }

    @Override // android.app.Service
    public void onCreate() {
        this.dispatcher.extraCallback(Lifecycle.Event.ON_CREATE);
        super.onCreate();
    }

    @Override // android.app.Service
    public IBinder onBind(Intent intent) {
        this.dispatcher.extraCallback(Lifecycle.Event.ON_START);
        // A null binder gives clients no interface to bind to, though the bind still counts as
        // ON_START.
        return null;
    }

    @Override // android.app.Service
    @RequiresUpload
    public void onStart(Intent intent, int i) {
        this.dispatcher.extraCallback(Lifecycle.Event.ON_START);
        super.onStart(intent, i);
    }

    @Override // android.app.Service
    public int onStartCommand(Intent intent, int i, int i2) {
        return super.onStartCommand(intent, i, i2);
    }

    @Override // android.app.Service
    public void onDestroy() {
        r8lambdaMyhW6zjYFfms2WW9R_3DpGACYG8 lifecycleDispatcher = this.dispatcher;
        // ON_STOP goes out before ON_DESTROY so observers see the states in lifecycle order.
        lifecycleDispatcher.extraCallback(Lifecycle.Event.ON_STOP);
        lifecycleDispatcher.extraCallback(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override // androidx.lifecycle.LifecycleOwner
    public Lifecycle getLifecycle() {
        return (Lifecycle) this.dispatcher.extraCallback;
    }
}
