/*
 * Runs a call through activities and reports its outcome to bounds. The constructor rejects mode 2
 * when activities.onActivityLayout() is true. Status failures are converted through targets before
 * reaching bounds, and exceptions go to bounds directly. onActivityResized invokes the call and
 * sorts its exceptions by type.
 */
package o;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class hasIndexInParent extends GestureKtKt {
    private final updateCollapsedBounds bounds;
    private final hasTap activities;
    private final setDrag targets;

    public hasIndexInParent(int i, hasTap activities, updateCollapsedBounds bounds, setDrag targets) {
        super(i);
        this.bounds = bounds;
        this.activities = activities;
        this.targets = targets;
        // Only mode 2 is restricted; any other mode accepts activities whatever its
        // onActivityLayout() returns.
        if (i == 2 && activities.onActivityLayout()) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final void ICustomTabsCallback(Exception exc) {
        this.bounds.onActivityLayout(exc);
    }

    @Override
    public final void onActivityLayout(Status status) {
        this.bounds.onActivityLayout(this.targets.extraCallback(status));
    }

    @Override
    public final boolean extraCallback(getX x) {
        return this.activities.onActivityLayout();
    }

    @Override
    public final plusAssignEvents[] extraCallbackWithResult(getX x) {
        return this.activities.onActivityResized();
    }

    @Override
    public final void onActivityResized(getX x) {
        try {
            this.activities.extraCallbackWithResult(x.onRelationshipValidationResult(), this.bounds);
        } catch (DeadObjectException e) {
            throw sneakyThrow(e);
        } catch (RemoteException e) {
            // Any other RemoteException becomes a Status through clearView.access$600 and then
            // follows the Status path through targets.
            onActivityLayout(clearView.access$600(e));
        } catch (RuntimeException e) {
            this.bounds.onActivityLayout((Exception) e);
        }
    }

    @Override
    public final void extraCallback(GestureKtDslCompanion remoteMessage, boolean z) {
        remoteMessage.extraCallbackWithResult(this.bounds, z);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so the original exception propagates as is.
        // The RuntimeException return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
