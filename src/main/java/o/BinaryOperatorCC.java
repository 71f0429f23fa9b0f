/*
 * Carries the same fields as BiFunctionCC and makes the same call. invoke casts its first argument
 * to restoreChildFragmentState, ignores the second, and passes signalHandler, errorHandler, task,
 * the composer and derived flags to ComposerHelper.invokeHandlers, returning
 * getGlEsVersion.INSTANCE.
 */
package o;

public final class BinaryOperatorCC implements setOriginatingUid {
    private ErrorHandler errorHandler;
    private int flags;
    private SignalHandler signalHandler;
    private getCreatedMillis task;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        SignalHandler signalHandler = this.signalHandler;
        ErrorHandler errorHandler = this.errorHandler;
        getCreatedMillis task = this.task;
        int flags = this.flags;
        restoreChildFragmentState composer = (restoreChildFragmentState) composerArg;
        // derive the changed flags for the call from the stored flags
        int changed = flags | 1;
        int lowBits = 0x12492492 & changed;
        // With stored flags 2, changed is 3, lowBits is 2 and highBits is 0, so invokeHandlers
        // receives 3.
        int highBits = 0x24924924 & changed;
        ComposerHelper.invokeHandlers(signalHandler, errorHandler, task, composer,
                changed & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits);
        return getGlEsVersion.INSTANCE;
    }

    public BinaryOperatorCC(SignalHandler signalHandler, ErrorHandler errorHandler, getCreatedMillis task, int flags) {
        this.signalHandler = signalHandler;
        this.errorHandler = errorHandler;
        this.task = task;
        this.flags = flags;
    }
}
