/*
 * Holds text, type, records, a flag and two int flag words, and when invoked passes them with the
 * first argument, cast to restoreChildFragmentState, to restoreCallingIdentity.onActivityLayout,
 * then returns getGlEsVersion.INSTANCE.
 */
package o;

public final class setReadPermission implements setOriginatingUid {
    private boolean extraCallback;
    private int ICustomTabsCallback;
    private getTypeAnonymous extraCallbackWithResult;
    private String onActivityLayout;
    private offsetPositionRecordsForMove onActivityResized;
    private int onPostMessage;

    public setReadPermission(String text, getTypeAnonymous type, offsetPositionRecordsForMove records, boolean flag, int changedFlags, int otherFlags) {
        this.onActivityLayout = text;
        this.extraCallbackWithResult = type;
        this.onActivityResized = records;
        this.extraCallback = flag;
        this.ICustomTabsCallback = changedFlags;
        this.onPostMessage = otherFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        restoreChildFragmentState state = (restoreChildFragmentState) first;
        // Bit 0 is forced on before the remap.
        int flags = this.ICustomTabsCallback | 1;
        int low = 0x12492492 & flags;
        int high = 0x24924924 & flags;
        // remaps the bits inside every three-bit group of the flags
        restoreCallingIdentity.onActivityLayout(this.onActivityLayout, this.extraCallbackWithResult, this.onActivityResized, this.extraCallback, state, flags & 0xc9249249 | (high >> 1 | low) | low << 1 & high, this.onPostMessage);
        return getGlEsVersion.INSTANCE;
    }
}
