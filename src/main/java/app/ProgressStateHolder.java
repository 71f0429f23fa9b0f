package app;

public final class ProgressStateHolder {
    static {
        // Reads the shared state once when this class is loaded.
        ProgressStates.Entry progressState = ProgressStates.VALUE;
    }

    /**
     * Casts on every call; an entry of another type throws ClassCastException.
     */
    public static StagingProgress.State progressState() {
        return (StagingProgress.State) ProgressStates.VALUE;
    }
}
