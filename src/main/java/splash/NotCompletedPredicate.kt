/*
 * Suspending predicate that returns true for every loading state whose status is not Completed.
 */
package splash

import common.SplashViewModel as SplashLoader

internal final class NotCompletedPredicate : suspend (SplashLoader.LoadingState) -> Boolean {

    override suspend fun invoke(state: SplashLoader.LoadingState): Boolean {
        return state.status != SplashLoader.Status.Completed
    }
}
