/*
 * Maps a requested capacity and overflow policy to one of two channel classes, newestStamp or
 * handleCreateFields, with a few capacity values treated specially. Every branch passes null as
 * the second or third constructor argument.
 */
package o;

public final class ChannelFactory {

    public static final <E> validateField<E> createChannel(int capacity, computeGregorianFields overflowPolicy,
            getStagedSessionErrorCode<? super E, getGlEsVersion> onUndeliveredElement) {
        switch (capacity) {
            // With SUSPEND, -2 takes its size from
            // validateField.extraCallbackWithResult.extraCallbackWithResult(). Any other policy
            // gets a one-slot handleCreateFields.
            case -2:
                if (overflowPolicy == computeGregorianFields.SUSPEND) {
                    Object stampDefaults = newestStamp.extraCallback_4;
                    validateField.extraCallbackWithResult channelDefaults = validateField.extraCallbackWithResult_4;
                    int defaultCapacity = validateField.extraCallbackWithResult.extraCallbackWithResult();
                    return new newestStamp<>(defaultCapacity, null);
                }
                return new handleCreateFields<>(1, overflowPolicy, null);
            case -1:
                // a conflated channel keeps only the latest element
                if (overflowPolicy != computeGregorianFields.SUSPEND) {
                    throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
                }
                // SUSPEND is swapped for DROP_OLDEST, so each new element replaces the single
                // stored one.
                return new handleCreateFields<>(1, computeGregorianFields.DROP_OLDEST, null);
            // Zero capacity with a non-suspending policy still gets one slot, the same as -2.
            case 0:
                if (overflowPolicy == computeGregorianFields.SUSPEND) {
                    return new newestStamp<>(0, null);
                }
                return new handleCreateFields<>(1, overflowPolicy, null);
            // This capacity ignores the policy and always yields newestStamp.
            case Integer.MAX_VALUE:
                return new newestStamp<>(Integer.MAX_VALUE, null);
            default:
                if (overflowPolicy == computeGregorianFields.SUSPEND) {
                    return new newestStamp<>(capacity, null);
                }
                return new handleCreateFields<>(capacity, overflowPolicy, null);
        }
    }
}
