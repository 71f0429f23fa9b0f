/*
 * Runnable that sends an AppBarLayout value to the service obtained from a
 * MeasurementServiceClient. When no service is available or the remote call fails, it logs an
 * error instead of throwing.
 */
package o;

import android.os.RemoteException;

final class MeasurementEnabledSender implements Runnable {
    private final AppBarLayout appBarLayout;
    private final MeasurementServiceClient scaleLevels;

    MeasurementEnabledSender(MeasurementServiceClient client, AppBarLayout appBarLayout) {
        this.appBarLayout = appBarLayout;
        this.scaleLevels = client;
    }

    @Override
    public final void run() {
        WindowResizeKt resize = MeasurementServiceClient.getService(this.scaleLevels);
        // A null service ends the run after logging; nothing is retried here.
        if (resize == null) {
            this.scaleLevels.monitor().error().log("Failed to send measurementEnabled to service");
            return;
        }
        try {
            MoveMutationKtDslCompanion.checkNotNull(this.appBarLayout);
            resize.sendMeasurementEnabled(this.appBarLayout);
            // Marked only after a successful send, so a RemoteException skips it.
            this.scaleLevels.markServiceUsed();
        } catch (RemoteException ex) {
            this.scaleLevels.monitor().error().logWithCause("Failed to send measurementEnabled to the service", ex);
        }
    }
}
