/*
 * Holds five char buffers, four of which start as the shared empty array, alongside two static
 * counters kept in the range 0 to 127. The three setters and the getter update these counters as
 * they run. Because the counters are static, every instance shares them.
 */
package o;

// Every accessor also advances the two rolling counters; an unexpected parity throws.
public final class ThreadIdHolder {
    public static int stateIndex = 1;
    public static int stateValue;
    private char[] bufferE;
    public char[] bufferA = SdkConstants.EMPTY;

    public char[] bufferB = SdkConstants.EMPTY;

    public char[] bufferC = SdkConstants.EMPTY;

    public boolean flag = false;

    public char[] bufferD = SdkConstants.EMPTY;

    public final void setBufferA(char[] n) {
        int state = ThreadIdHolder.stateValue;
        int doubled = ((state ^ 59) | (state & 59)) << 1;
        int negated = -((state & ~59) | (~state & 59));
        ThreadIdHolder.stateIndex = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
        bufferA = n;
        int sum = (state & 80) + (state | 80);
        // The arithmetic reduces to stateIndex = (stateValue + 79) % 128; for example, stateValue
        // 0 gives 79.
        ThreadIdHolder.stateIndex = (~sum + (sum << 1)) % 128;
    }

    public final void setBufferB(char[] m) {
        int next = ThreadIdHolder.stateValue + 77;
        ThreadIdHolder.stateIndex = next % 128;
        bufferB = m;
        // next is stateValue + 77, so an odd stateValue makes it even and the method throws, but
        // only after bufferB has been assigned. For example, stateValue 1 gives 78.
        if (next % 2 == 0) {
            throw new ArithmeticException();
        }
    }

    public final void setBufferE(char[] x) {
        int state = ThreadIdHolder.stateIndex;
        ThreadIdHolder.stateValue = ((state ^ 6) + ((state & 6) << 1) - 1) % 128;
        bufferE = x;
        ThreadIdHolder.stateValue = (state + 119) % 128;
    }

    public final char[] getBufferE() {
        int state = ThreadIdHolder.stateIndex;
        int next = ((state | 43) << 1) - ((state & ~43) | (~state & 43));
        ThreadIdHolder.stateValue = next % 128;
        // next equals stateIndex + 43, so it is odd when stateIndex is even, and throw null then
        // raises a NullPointerException. From the initial stateIndex of 1, next is 44 and bufferE
        // is returned.
        if (next % 2 != 0) {
            throw null;
        }
        return bufferE;
    }
}
