/*
 * Checks whether the controller needs a refresh. It acts only when the controller's settings are
 * enabled and no refresh is pending. It then looks up the stored entry for the controller's key
 * and request, and if that entry is missing or stale at the clock's current time, it schedules an
 * immediate refresh.
 */
package o;

public final class GuaranteePriceTask implements Runnable {
    private RefreshController config;

    public GuaranteePriceTask(RefreshController controller) {
        this.config = controller;
    }

    @Override
    public final void run() {
        RefreshController controller = this.config;
        if (controller.settings.isEnabled() && controller.pending == null) {
            PaymentMethodAmountAdjustment.Entry entry = RefreshController.storeFor(controller.storeName).find(controller.entryKey(), RequestKeys.of(controller.request));
            // Schedule a refresh when nothing is stored yet or the stored entry is stale.
            if (entry == null || entry.isStale(controller.clock.now())) {
                // The stopped check and the scheduling happen under the controller's lock, so
                // other code holding that lock cannot stop it in between.
                synchronized (controller) {
                    if (!controller.stopped) {
                        controller.scheduleRefresh(0L);
                    }
                }
                return;
            }
        }
    }
}
