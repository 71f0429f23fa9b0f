/*
 * Casts invoke's first argument to restoreChildFragmentState and ignores the second. It then
 * passes the three stored tasks, the composer and flags derived from the stored ones to
 * ComposerHelper.invokeTasks3, and returns getGlEsVersion.INSTANCE.
 */
package o;

public final class BiConsumerCC implements setOriginatingUid {
    private getCreatedMillis task1;
    private getCreatedMillis task2;
    private getCreatedMillis task3;
    private int flags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        getCreatedMillis task1 = this.task1;
        getCreatedMillis task2 = this.task2;
        getCreatedMillis task3 = this.task3;
        int flags = this.flags;
        restoreChildFragmentState composer = (restoreChildFragmentState) composerArg;
        // derive the changed flags for the call from the stored flags
        int changed = flags | 1;
        // For example, stored flags 0 give changed 1 and both masks give 0, so 1 is passed; stored
        // flags 2 give changed 3, lowBits 2 and highBits 0, so 3 is passed.
        int lowBits = 0x12492492 & changed;
        int highBits = 0x24924924 & changed;
        ComposerHelper.invokeTasks3(task1, task2, task3, composer,
                changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return getGlEsVersion.INSTANCE;
    }

    public BiConsumerCC(getCreatedMillis task1, getCreatedMillis task2, getCreatedMillis task3, int flags) {
        this.task1 = task1;
        this.task2 = task2;
        this.task3 = task3;
        this.flags = flags;
    }
}
