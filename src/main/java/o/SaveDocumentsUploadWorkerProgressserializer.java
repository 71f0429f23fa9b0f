/*
 * Contract for one action run with a Kotlin Continuation that completes with Unit.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SaveDocumentsUploadWorkerProgressserializer {
    Object execute(Continuation<? super Unit> continuation);
}
