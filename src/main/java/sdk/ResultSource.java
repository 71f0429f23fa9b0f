package sdk;

/**
 * Interim values go through emitProgress and the final one through emitResult.
 */
public interface ResultSource<InterimResult, FinalResult> {
        Object awaitResult(SuspendCallback<? super VoidResult> callback);

        Object emitProgress(InterimResult interimresult, SuspendCallback<? super VoidResult> callback);

        Object emitResult(FinalResult finalresult, SuspendCallback<? super VoidResult> callback);
}
