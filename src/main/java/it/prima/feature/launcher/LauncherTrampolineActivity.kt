/*
 * Launcher entry point that immediately opens the splash screen and then closes itself.
 */
package it.prima.feature.launcher

import android.os.Bundle
import common.BaseActivity
import common.SplashRouter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseActivity::class)
class LauncherTrampolineActivity : Hilt_LauncherTrampolineActivity() {
    @Inject
    internal lateinit var splashRouter: SplashRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects splashRouter during super.onCreate, so reading it before this line would
        // throw.
        super.onCreate(savedInstanceState)
        startActivity(splashRouter.createSplashIntent())
        // Finishing removes this activity from the back stack.
        finish()
    }
}
