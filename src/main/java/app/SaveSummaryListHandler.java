/*
 * Takes a list of save summaries in the JVM form of a Kotlin suspend function returning Unit.
 */
package app;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import java.util.List;

import it.prima.feature.quotation.motor.save.model.SaveSummary;

public interface SaveSummaryListHandler {
    Object handleSummaries(List<SaveSummary> summaries, Continuation<? super Unit> callback) throws Exception;
}
