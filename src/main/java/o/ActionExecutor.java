/*
 * Runs an InsuranceAction with a continuation argument and returns an Object; implementations may
 * throw any Throwable.
 */
package o;

public interface ActionExecutor {
    Object execute(InsuranceAction insuranceAction, registerSessionCallback<? super Result<? extends ActionDate, ? extends ActionPeriod>> continuation) throws Throwable;
}
