/*
 * Starts two blocks through ScopeLauncher.onExpanded with this TaskDialog as scope: one runs a
 * Gravity built from navigationHost and dockTransitionLayout, and the other observes
 * navigationHost with a callback wrapping sharedElementManager.
 */
package o

// Launches both jobs in this scope, each with StartMode.UNDISPATCHED.
internal suspend fun TaskDialog.launchMinimizedJobs(
    navigationHost: ChatToolsResult,
    dockTransitionLayout: MotionLayout,
    sharedElementManager: AccountSystem
) {
    ScopeLauncher.onExpanded(this, null, StartMode.UNDISPATCHED) {
        ScopedRunner.runScoped(Gravity(navigationHost, dockTransitionLayout))
    }
    ScopeLauncher.onExpanded(this, null, StartMode.UNDISPATCHED) {
        StatusBarController.observe(navigationHost, MinimizedCallbackHandler(sharedElementManager))
    }
}
