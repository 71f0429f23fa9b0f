/*
 * Keeps at most one pending connection error in an atomic reference and steers its resolution
 * through the host's lifecycle. queueError fills the empty slot and posts follow-up work to the
 * main thread. Activity results for request code 1, a resolution, and request code 2, an
 * availability check, either clear the slot and call onFailure or report an error through onError.
 * The pending error is written to the saved-state bundle and read back on restore, and the started
 * flag follows onStart and onStop.
 */
package app;

import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ResolvingLifecycleHelper extends LifecycleHelper implements DialogInterface.OnCancelListener {
    /**
     * A null value means no error is waiting.
     */
    protected final AtomicReference<PendingError> pendingError;
    /**
     * Volatile so reads on other threads see the latest start or stop.
     */
    protected volatile boolean started;
    private final Handler handler;
    protected final AvailabilityChecker apiAvailability;

    ResolvingLifecycleHelper(LifecycleHost host, AvailabilityChecker apiAvailability) {
        super(host);
        this.pendingError = new AtomicReference<>(null);
        // Bound to the main looper, so posted work runs on the main thread whichever thread queues
        // the error.
        this.handler = new MainThreadHandler(Looper.getMainLooper());
        this.apiAvailability = apiAvailability;
    }

    protected abstract void onError(ConnectionStatus status, int clientId);

    protected abstract void onFailure();

    final void deliverError(ConnectionStatus status, int clientId) {
        // The slot is cleared before onError runs, so a subclass reacting to the error can queue a
        // new one.
        this.pendingError.set(null);
        this.onError(status, clientId);
    }

    private final void clearPending() {
        this.pendingError.set(null);
        this.onFailure();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        PendingError pending = this.pendingError.get();
        switch (requestCode) {
            case 1:
                // -1 is Activity.RESULT_OK: the resolution succeeded, so the pending error is
                // dropped.
                if (resultCode == -1) {
                    this.clearPending();
                    return;
                }

                // 0 is RESULT_CANCELED. It reports a new status built from the detail in the
                // intent, 13 when absent, plus the old result's text, under the pending client id.
                if (resultCode == 0) {
                    if (pending != null) {
                        int detail = 13;
                        if (data != null) {
                            detail = data.getIntExtra("<<ResolutionFailureErrorDetail>>", 13);
                        }

                        ConnectionStatus previous = pending.getResult();
                        this.deliverError(new ConnectionStatus(detail, (PendingIntent) null, previous.toString()),
                                errorCodeOf(pending));
                    }

                    return;
                }
                // Any other result code falls through and re-reports the pending result unchanged.
                break;
            case 2:
                // Request 2 rechecks availability. 0 means available, and the pending error is
                // cleared.
                int availability = this.apiAvailability.checkAvailability(this.getActivity());
                if (availability == 0) {
                    this.clearPending();
                    return;
                }

                if (pending == null) {
                    return;
                }

                // the same code on both sides is not reported again
                if (pending.getResult().getErrorCode() == 18 && availability == 18) {
                    return;
                }
        }

        // Also reached for request codes other than 1 and 2.
        if (pending != null) {
            this.deliverError(pending.getResult(), pending.getClientId());
        }
    }

    @Override
    public final void onRestoreInstanceState(Bundle bundle) {
        super.onRestoreInstanceState(bundle);
        if (bundle != null) {
            AtomicReference<PendingError> reference = this.pendingError;
            PendingError restored;
            // The pending error is restored only when the flag was saved. Otherwise the slot is
            // reset to null, replacing any current value.
            if (bundle.getBoolean("resolving_error", false)) {
                ConnectionStatus status = new ConnectionStatus(bundle.getInt("failed_status"),
                        (PendingIntent) bundle.getParcelable("failed_resolution"));
                // A missing client id restores as -1, the same value errorCodeOf uses when nothing
                // is pending.
                int clientId = bundle.getInt("failed_client_id", -1);
                restored = new PendingError(status, clientId);
            } else {
                restored = null;
            }

            reference.set(restored);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        PendingError pending = this.pendingError.get();
        // Keys are written only when an error is pending. That absence is what makes restore yield
        // null.
        if (pending != null) {
            bundle.putBoolean("resolving_error", true);
            bundle.putInt("failed_client_id", pending.getClientId());
            bundle.putInt("failed_status", pending.getResult().getErrorCode());
            bundle.putParcelable("failed_resolution", pending.getResult().getResolution());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        this.started = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        this.started = false;
    }

    public final void queueError(ConnectionStatus status, int clientId) {
        PendingError error = new PendingError(status, clientId);
        AtomicReference<PendingError> reference;

        // only the first error is kept until it has been handled
        do {
            reference = this.pendingError;
            // The swap succeeds only from null. If it fails because another error is present, the
            // loop exits and the new error is dropped. It retries only when the slot was emptied
            // between the failed swap and the check.
            if (AtomicCompat.compareAndSet(reference, null, error)) {
                // The posted task gets both this helper and the error that won the swap.
                this.handler.post(new InsertionMutationKtDslCompanion(this, error));
                return;
            }
        } while (reference.get() == null);
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        // Dismissing the dialog is reported as error code 13 with no resolution, under the pending
        // client id or -1.
        ConnectionStatus status = new ConnectionStatus(13, (PendingIntent) null);
        this.deliverError(status, errorCodeOf(this.pendingError.get()));
    }

    /**
     * Static entry point that clears the pending error and calls onFailure.
     */
    static void access$600(ResolvingLifecycleHelper helper) {
        helper.clearPending();
    }

    private static final int errorCodeOf(PendingError error) {
        return error == null ? -1 : error.getClientId();
    }

}
