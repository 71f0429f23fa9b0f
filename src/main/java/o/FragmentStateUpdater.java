/*
 * Callback that forwards a symbols table, a getStagedSessionErrorCode function and two ints to
 * setFeatureDrawable.onActivityLayout, together with the composer taken from the first argument.
 */
package o;

public final class FragmentStateUpdater implements setOriginatingUid {
    private symbols symbolTable;
    private getStagedSessionErrorCode errorCode;
    private int countA;
    private int countB;

    @Override
    public final Object invoke(Object first, Object second) {
        restoreChildFragmentState composer = (restoreChildFragmentState) first;
        // Rearranges the packed flag bits before passing them on
        int flags = countA | 1;
        int low = 0x12492492 & flags;
        int high = 0x24924924 & flags;
        // Only countA is ORed with 1 and rearranged; countB is passed untouched as the last
        // argument, after the rearranged value.
        setFeatureDrawable.onActivityLayout(symbolTable, errorCode, composer,
                flags & 0xc9249249 | (high >> 1 | low) | low << 1 & high, countB);
        return getGlEsVersion.INSTANCE;
    }

    public FragmentStateUpdater(symbols symbolTable, getStagedSessionErrorCode errorCode, int countA, int countB) {
        this.symbolTable = symbolTable;
        this.errorCode = errorCode;
        this.countA = countA;
        this.countB = countB;
    }
}
