/*
 * Holds the shared constants and small helpers for a segment-based channel. Tuning values come
 * from system properties, and a set of named ChannelState markers is exposed through static
 * getters. Packing helpers combine a counter with a status or a flag in one long. A factory
 * function builds each new ChannelSegment linked to the one before it. Resume helpers turn a
 * two-step tryResume/completeResume exchange into a single boolean.
 */
package o;

public final class ChannelStates {
    /**
     * Placeholder segment with id -1, no previous segment, no pointer and 0 as the last argument.
     */
    private static final ChannelSegment<Object> NULL_SEGMENT = new ChannelSegment<>(-1L, null, null, 0);
    /**
     * Read from the named property with default 32, limited to 1..2147483647, so the narrowing
     * cast to int cannot overflow.
     */
    public static final int SEGMENT_SIZE = (int) SystemPropertyReader.getLongProperty("kotlinx.coroutines.bufferedChannel.segmentSize", 32L, 1L, 2147483647L);
    /**
     * Same reading rule as SEGMENT_SIZE, with default 10000.
     */
    private static final int EXPAND_BUFFER_COMPLETION_WAIT_ITERATIONS = (int) SystemPropertyReader.getLongProperty("kotlinx.coroutines.bufferedChannel.expandBufferCompletionWaitIterations", 10000L, 1L, 2147483647L);
    /**
     * Each marker is its own instance; the string is only its label.
     */
    public static final ChannelState BUFFERED = new ChannelState("BUFFERED");
    private static final ChannelState SHOULD_BUFFER = new ChannelState("SHOULD_BUFFER");
    private static final ChannelState S_RESUMING_BY_RCV = new ChannelState("S_RESUMING_BY_RCV");
    private static final ChannelState RESUMING_BY_EB = new ChannelState("RESUMING_BY_EB");
    private static final ChannelState POISONED = new ChannelState("POISONED");
    private static final ChannelState DONE_RCV = new ChannelState("DONE_RCV");
    private static final ChannelState INTERRUPTED_SEND = new ChannelState("INTERRUPTED_SEND");
    private static final ChannelState INTERRUPTED_RCV = new ChannelState("INTERRUPTED_RCV");
    private static final ChannelState CHANNEL_CLOSED = new ChannelState("CHANNEL_CLOSED");
    private static final ChannelState SUSPEND = new ChannelState("SUSPEND");
    private static final ChannelState SUSPEND_NO_WAITER = new ChannelState("SUSPEND_NO_WAITER");
    private static final ChannelState FAILED = new ChannelState("FAILED");
    private static final ChannelState NO_RECEIVE_RESULT = new ChannelState("NO_RECEIVE_RESULT");
    private static final ChannelState CLOSE_HANDLER_CLOSED = new ChannelState("CLOSE_HANDLER_CLOSED");
    private static final ChannelState CLOSE_HANDLER_INVOKED = new ChannelState("CLOSE_HANDLER_INVOKED");
    private static final ChannelState NO_CLOSE_CAUSE = new ChannelState("NO_CLOSE_CAUSE");

    public static final ChannelState shouldBuffer() {
        return SHOULD_BUFFER;
    }

    public static final ChannelState sResumingByRcv() {
        return S_RESUMING_BY_RCV;
    }

    public static final ChannelState getDoneRcv() {
        return DONE_RCV;
    }

    public static final ChannelSegment getNullSegment() {
        return NULL_SEGMENT;
    }

    public static final ChannelState getSuspend() {
        return SUSPEND;
    }

    public static final ChannelState getPoisoned() {
        return POISONED;
    }

    public static final ChannelState getSuspendNoWaiter() {
        return SUSPEND_NO_WAITER;
    }

    public static final ChannelState getCloseHandlerClosed() {
        return CLOSE_HANDLER_CLOSED;
    }

    public static final ChannelState getCloseHandlerInvoked() {
        return CLOSE_HANDLER_INVOKED;
    }

    public static final int getExpandBufferCompletionWaitIterations() {
        return EXPAND_BUFFER_COMPLETION_WAIT_ITERATIONS;
    }

    public static final ChannelState getFailed() {
        return FAILED;
    }

    public static final ChannelState getNoCloseCause() {
        return NO_CLOSE_CAUSE;
    }

    public static final ChannelState getNoReceiveResult() {
        return NO_RECEIVE_RESULT;
    }

    public static final ChannelState getInterruptedSend() {
        return INTERRUPTED_SEND;
    }

    public static final ChannelState getInterruptedRcv() {
        return INTERRUPTED_RCV;
    }

    public static final ChannelState getResumingByEb() {
        return RESUMING_BY_EB;
    }

    /**
     * Returns one shared function object whose invoke unboxes the first argument from a Number to
     * a long and passes it, with the second argument as a ChannelSegment, to createSegment.
     */
    public static final <E> SegmentCreatorFunction<ChannelSegment<E>> CHANNEL_SEG_FACTORY() {
        // Function reference to createSegment(long, ChannelSegment)
        final class CreateSegment extends FunctionReferenceBase implements TwoArgFunction {
            public static final CreateSegment INSTANCE = new CreateSegment();

            @Override
            public final Object invoke(Object first, Object second) {
                return ChannelStates.createSegment(((Number) first).longValue(), (ChannelSegment) second);
            }

            CreateSegment() {
                // Describes the referenced target as a two-argument function named createSegment
                // on ChannelStates, with its signature string.
                super(2, ChannelStates.class, "createSegment",
                        "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
                        1);
            }
        }
        return (SegmentCreatorFunction) CreateSegment.INSTANCE;
    }

    public static final ChannelState CHANNEL_CLOSED() {
        return CHANNEL_CLOSED;
    }

    /**
     * Shifts status into bit 60 and above and adds counter below it; status 1 with counter 5 gives
     * 1152921504606846976 + 5 = 1152921504606846981. Because this adds rather than ORs, a counter
     * of 2^60 or more carries into the status bits.
     */
    public static final long packIndex(long counter, int status) {
        return ((long) status << 60) + counter;
    }

    /**
     * Adds 2^62 (4611686018427387904) when flag is true, otherwise 0; counter 7 with true gives
     * 4611686018427387911.
     */
    public static final long withFlag(long counter, boolean flag) {
        return (flag ? 4611686018427387904L : 0L) + counter;
    }

    /**
     * Widens an int, except that Integer.MAX_VALUE becomes Long.MAX_VALUE; 5 gives 5 and 0 gives
     * 0.
     */
    public static final long intToLong(int i) {
        if (i == 0) {
            return 0L;
        }
        return i != Integer.MAX_VALUE ? i : Long.MAX_VALUE;
    }

    /**
     * The new segment takes the given segment as its predecessor and reuses that segment's
     * cleanPrev pointer, which must not be null.
     */
    public static final ChannelSegment createSegment(long id, ChannelSegment channelSegment) {
        SegmentPointer segmentPointer = channelSegment.cleanPrev;
        ObjectUtils.requireNonNull(segmentPointer);
        return new ChannelSegment<>(id, channelSegment, segmentPointer, 0);
    }

    /**
     * A non-null token from tryResume means the operation accepted obj; only then is
     * completeResume called with that token and true returned, otherwise false.
     */
    public static final boolean tryResumeOperation(ChannelOperation channelOperation, Object obj, SelectInstance selectInstance) {
        Object token = channelOperation.tryResume(obj, null, selectInstance);
        if (token != null) {
            channelOperation.completeResume(token);
            return true;
        }
        return false;
    }

    /**
     * Same as the three-argument form, with no select instance passed to tryResume.
     */
    static boolean tryResumeOperation(ChannelOperation channelOperation, Object obj) {
        Object token = channelOperation.tryResume(obj, null, null);
        if (token != null) {
            channelOperation.completeResume(token);
            return true;
        }
        return false;
    }
}
