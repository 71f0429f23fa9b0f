/*
 * Passes false and the params to the superclass, then splits data into two independent copies: a
 * head and a tail.
 */
package o;

public class isDeviceToApRttSupported extends is24GHzBandSupported {
    public final byte[] head;
    public final byte[] tail;

    public isDeviceToApRttSupported(isEnhancedPowerReportingSupported params, byte[] data) {
        super(false, params);
        int headLength = isCoupledSinkSupportedAtSink.extraCallbackWithResult(0, 32);
        byte[] headBytes = new byte[headLength];
        this.head = headBytes;
        // Copies at most headLength bytes; when data is shorter, the rest of head stays
        // zero-filled.
        System.arraycopy(data, 0, headBytes, 0, Math.min(data.length, headLength));
        int tailLength = isCoupledSinkSupportedAtSink.extraCallbackWithResult(headLength, data.length);
        byte[] tailBytes = new byte[tailLength];
        this.tail = tailBytes;
        // The tail copy starts at offset headLength, so it reads only bytes after those given to
        // head.
        System.arraycopy(data, headLength, tailBytes, 0, Math.min(data.length - headLength, tailLength));
    }
}
