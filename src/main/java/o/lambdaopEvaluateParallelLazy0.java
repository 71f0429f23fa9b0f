/*
 * Declares storage operations for saved summaries. Insert, save, delete, read-all and a lookup
 * keyed by a SecretString return results through a Continuation, and observeAll returns the full
 * list as a Flow.
 */
package o;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

import it.prima.feature.quotation.motor.save.model.SaveSummary;
import it.prima.secret.SecretString;

/**
 * Every Object-returning method takes Continuation as its last parameter. Two of them
 * declare a checked Exception.
 */
public interface lambdaopEvaluateParallelLazy0 {
    Object insertAll(List<SaveSummary> summaries, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation) throws Exception;

    Object getAll(Continuation<? super List<SaveSummary>> continuation);

    Object saveAll(List<SaveSummary> summaries, Continuation<? super Unit> continuation) throws Exception;

    Object getByPlateNumber(SecretString secret, Continuation<? super List<SaveSummary>> continuation);

    Flow<List<SaveSummary>> observeAll();
}
