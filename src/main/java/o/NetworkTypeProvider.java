/*
 * Declares a single operation that runs a suspending block producing an Outcome of either
 * ErrorTypes.Failure or NetworkTypeResult, given a continuation.
 */
package o;

public interface NetworkTypeProvider {
    Object execute(SingleArgFunction<? super SuspendContinuation<? super Outcome<? extends ErrorTypes.Failure, NetworkTypeResult>>, ? extends Object> block,
            SuspendContinuation<? super Outcome<? extends ErrorTypes.Failure, NetworkTypeResult>> continuation);
}
