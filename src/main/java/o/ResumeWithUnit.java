/*
 * Completion handler that resumes a stored continuation with the unit value once completion fires.
 */
package o;

final class ResumeWithUnit extends CompletionNode {
    private final Resumable<UnitValue> continuation;

    public ResumeWithUnit(Resumable<? super UnitValue> continuation2) {
        this.continuation = (Resumable<UnitValue>) continuation2;
    }

    @Override
    public final boolean isOnCancelling() {
        return false;
    }

    @Override
    public final void onCompletion(Throwable cause) {
        Resumable<UnitValue> continuation = this.continuation;
        Object obj = UnitValue.INSTANCE;
        Outcome.Companion companion = Outcome.Companion;
        continuation.resumeWith(Outcome.of(obj));
    }
}
