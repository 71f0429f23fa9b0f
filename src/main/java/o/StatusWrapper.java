package o;

import com.google.android.gms.common.api.Status;

/**
 * Exception carrying a {@link Status}.
 */
public class StatusWrapper extends EventPayloadVersionKtKt {
    public StatusWrapper(Status status) {
        // The status is handed to the superclass constructor unchanged.
        super(status);
    }
}
