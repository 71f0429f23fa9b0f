/*
 * Defers a three-string fetch so it can run later: when called, it makes sure the locator's
 * delegate is initialized, then returns what that delegate's client fetch gives for the stored
 * arguments.
 */
package o;

import java.util.concurrent.Callable;

final class ResourceFetchCallable implements Callable
{
    private final String firstArg;
    private final String secondArg;
    private final String thirdArg;
    private final ServiceLocator locator;

    ResourceFetchCallable(ServiceLocator locator, String firstArg, 
            String secondArg, String thirdArg)
    {
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.locator = locator;
    }

    @Override
    public final Object call()
    {
        ServiceLocator.getDelegate(locator).ensureInitialized();
        return  ServiceLocator.getDelegate(locator).
            getClient().fetch(firstArg, secondArg, thirdArg);
    }
}
