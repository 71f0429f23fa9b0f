/*
 * Combiner used with Flow combine. Given the two latest lists and a continuation, it creates a
 * fresh instance holding both lists and runs it at once to build a CallToActions. invokeSuspend
 * finishes in a single pass without suspending.
 */
package o;

import it.prima.feature.dashboard.calltoaction.CallToActions;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

final class SaveGuaranteePricesCoverageAndAdjustmentContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    private Object firstList;
    private Object secondList;
    private int label;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        List list2 = (List) obj2;
        Continuation continuation = (Continuation) obj3;
        // A new instance per call keeps each pair of lists in its own fields, so repeated calls do
        // not overwrite each other's values.
        SaveGuaranteePricesCoverageAndAdjustmentContinuation saveGuaranteePricesCoverageAndAdjustmentContinuation = new SaveGuaranteePricesCoverageAndAdjustmentContinuation(continuation);
        saveGuaranteePricesCoverageAndAdjustmentContinuation.firstList = list;
        saveGuaranteePricesCoverageAndAdjustmentContinuation.secondList = list2;
        return saveGuaranteePricesCoverageAndAdjustmentContinuation.invokeSuspend(Unit.INSTANCE);
    }

    SaveGuaranteePricesCoverageAndAdjustmentContinuation(Continuation<? super SaveGuaranteePricesCoverageAndAdjustmentContinuation> continuation) {
        // Arity 3 covers the two combined values plus the continuation.
        super(3, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // A failed result carries the exception to rethrow
            if (obj instanceof Result.Failure) {
                throw ((Result.Failure) obj).exception;
            }
            // firstList comes from the home flow and secondList from the motor flow, in the order
            // passed to combine.
            List homeCallToActions = (List) this.firstList;
            List motorCallToActions = (List) this.secondList;
            return new CallToActions(homeCallToActions, motorCallToActions);
        } catch (Throwable throwable) {
            // Rethrows whatever was caught unchanged, without wrapping it in another exception.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Throws any Throwable, checked ones included, through an unchecked generic cast. The
     * RuntimeException return type only lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
