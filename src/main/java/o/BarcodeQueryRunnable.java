/*
 * Runs one remote query on a connected service and hands the result to a waiting thread through a
 * shared AtomicReference, which also serves as the lock. The reference is set only when the
 * service is connected and the call succeeds, so a woken waiter must check whether a value
 * arrived.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Fetches trigger URIs from the connected service and stores them in the shared reference,
 * waking up any thread waiting on it.
 */
final class BarcodeQueryRunnable implements Runnable
{
	private final ServiceClient connection;
	private final AtomicReference result;
	private final AppBarLayout layout;
	private final Bundle bundle;

	BarcodeQueryRunnable(final ServiceClient tm16900Connection, final AtomicReference atomicBarcodeResultsReference, final AppBarLayout appBarLayout, final Bundle bundle)
	{
		result = atomicBarcodeResultsReference;
		layout = appBarLayout;
		this.bundle = bundle;
		connection = tm16900Connection;
	}

	@Override
	public final void run()
	{
		// Holding this monitor is required for the notify in finally, so the waiting thread must
		// wait on this same reference.
		synchronized (result)
		{
			try
			{
				final WindowResizeKt service = ServiceClient.serviceOf(connection);
				if (service == null)
				{
					this.connection.owner().errorLog().log("Failed to get trigger URIs; not connected to service");
					return;
				}
				MoveMutationKtDslCompanion.checkNotNull(layout);
				result.set(service.queryBarcodesWithBundle(layout, bundle));
				this.connection.afterRemoteCall();
			}
			catch (RemoteException ex)
			{
				this.connection.owner().errorLog().logException("Failed to get trigger URIs; remote exception", ex);
			}
			finally
			{
				// Runs on every exit path, including the early return and the RemoteException, so
				// a waiter is not left blocked.
				result.notify();
			}
		}
	}
}
