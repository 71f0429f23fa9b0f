/*
 * Takes the stored flags, forces the lowest bit on, reshuffles bits inside each packed 3-bit group
 * and passes the result to StateUpdater.update.
 */
package o;

public final class BitMixer implements TwoArgFunction {
    private int flags;

    public BitMixer(int flags) {
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int flags = this.flags;
        ComposeSession session = (ComposeSession) object;
        object2 = (Integer) object2;
        // Sets the lowest bit and remaps the packed 3-bit flag groups
        int forced = flags | 1;
        int low = 0x12492492 & forced;
        int high = 0x24924924 & forced;
        // Example: flags 2 gives forced 3, low 2, high 0, so the value passed on is 1 | 2 | 0 = 3.
        StateUpdater.update(session, forced & 0xc9249249 | (high >> 1 | low) | low << 1 & high);
        return EmptyResult.INSTANCE;
    }
}
