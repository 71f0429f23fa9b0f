/*
 * Holds fixed starting values. On construction it also stores the first odd candidate accepted by
 * getR2DeviceInfo.extraCallbackWithResult, found by scanning.
 */
package o;

public class onChannelDisconnected {
    private int retries;
    private int maxSize;
    private int limit;
    private int position;
    private getIssuedBy extra;

    private onChannelDisconnected(int maxSize, int limit) {
        this.retries = 11;
        this.maxSize = 2048;
        this.limit = 50;
        // First odd value from 2049 below 4096 accepted by getR2DeviceInfo, or 0 if none is.
        int candidate = 2049;
        while (true) {
            // Starting at 2049 in steps of 2, at most 1024 candidates (2049 to 4095) are tried
            // before falling back to 0.
            if (candidate >= 4096) {
                candidate = 0;
                break;
            }
            if (getR2DeviceInfo.extraCallbackWithResult(candidate)) {
                break;
            }
            candidate += 2;
        }
        this.position = candidate;
        this.extra = null;
    }

    private onChannelDisconnected(byte ignored) {
        this(11, 50);
    }

    /**
     * Chains through the byte constructor into the two-int one.
     */
    public onChannelDisconnected() {
        this((byte) 0);
    }
}
