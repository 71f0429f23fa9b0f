/*
 * Stands in for a toByteString implementation that may not exist yet. The query methods read the
 * AtomicReference and answer false, or return EMPTY_MESSAGE, while it is null. When it is set,
 * they delegate to it. Opening a session logs a verbose message and queues the call on options, to
 * run against the provider that options supplies later. The constructor registers a
 * writeDelimitedTo wrapping this instance with options.
 */
package o;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class writeTo implements toByteString {
    private static final GeneratedMessageLite EMPTY_MESSAGE = new NoOpMessage((byte) 0);
    /**
     * Holds the current implementation, or null before one is set. AtomicReference makes a value
     * set on one thread visible to readers on another.
     */
    final AtomicReference<toByteString> extraCallback = new AtomicReference<>(null);
    private final QuoteGuaranteeOptionGroupTypeCompanion<toByteString> onActivityResized;

    public writeTo(QuoteGuaranteeOptionGroupTypeCompanion<toByteString> options) {
        this.onActivityResized = options;
        options.extraCallback(new writeDelimitedTo(this));
    }

    @Override
    public final boolean onActivityResized() {
        toByteString string = this.extraCallback.get();
        // Reports false rather than failing while no implementation is present.
        return string != null && string.onActivityResized();
    }

    @Override
    public final boolean extraCallback(String id) {
        toByteString string = this.extraCallback.get();
        return string != null && string.extraCallback(id);
    }

    @Override
    public final void onActivityLayout(String sessionId, String details, long timestamp, DocumentTypeMotorInsuranceATR report) {
        mergeFrom logger = mergeFrom.ICustomTabsCallback();
        String message = "Deferring native open session: ".concat(String.valueOf(sessionId));
        // Logs when the logger threshold is at most 2 or the platform allows verbose logging for
        // the tag. Log.VERBOSE is 2.
        if (logger.onActivityResized <= 2 || Log.isLoggable(logger.extraCallbackWithResult, 2)) {
            Log.v(logger.extraCallbackWithResult, message, null);
        }
        // Runs once the deferred component becomes available
        this.onActivityResized.extraCallback(provider -> provider.onActivityLayout()
                .onActivityLayout(sessionId, details, timestamp, report));
    }

    @Override
    public final GeneratedMessageLite onActivityLayout(String id) {
        toByteString string = this.extraCallback.get();
        // Returns the shared empty message instead of null while no implementation is present.
        return string == null ? EMPTY_MESSAGE : string.onActivityLayout(id);
    }

    /**
     * Empty message with no members, used as the fallback result of onActivityLayout(String).
     */
    static final class NoOpMessage implements GeneratedMessageLite {
        /**
         * The byte parameter only separates this signature from the private no-argument
         * constructor it calls.
         */
        NoOpMessage(byte b) {
            this();
        }

        private NoOpMessage() {
        }
    }
}
