/*
 * Broadcast receiver base that injects itself once, on the first broadcast it receives, using
 * double-checked locking on a volatile flag.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class InjectingReceiver extends BroadcastReceiver {
	private volatile boolean injected = false;
	private final Object lock = new Object();

	public InjectingReceiver() {
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if(!this.injected) {
			synchronized(this.lock) {
				// Rechecked under the lock so two broadcasts arriving together inject only once.
				if(!this.injected) {
					((ReceiverInjector)getCivilStatusValues.ICustomTabsCallback(context)).inject((it.prima.feature.uploaddocuments.upload.SaveUploadRetryReceiver) this);
					this.injected = true;
				}
			}
		}

	}
}
