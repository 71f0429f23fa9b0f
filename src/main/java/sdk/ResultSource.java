/*
 * Suspend-style result source: waiting for a result, emitting interim progress and emitting a
 * final result each take a Continuation.
 */
package sdk;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ResultSource<InterimResult, FinalResult> {
        Object awaitResult(Continuation<? super Unit> callback);

        Object emitProgress(InterimResult interimresult, Continuation<? super Unit> callback);

        Object emitResult(FinalResult finalresult, Continuation<? super Unit> callback);
}
