package it.prima.feature.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import common.BaseActivity
import common.SplashRouter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import o.DeepLinkRouter

/**
 * A trampoline activity that we launch from the deep links. The deep link is wrapped
 * into the splash routing, unless the activity was relaunched from the recent tasks.
 */
@AndroidEntryPoint(BaseActivity::class)
internal class DeepLinkTrampolineActivity : Hilt_DeepLinkTrampolineActivity() {

    @Inject
    internal lateinit var splashRouter: SplashRouter

    @Inject
    internal lateinit var deepLinkRouter: DeepLinkRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both branches return an intent built by the splash router.
        val nextIntent = run {
            val data = intent.data
            // A relaunch from the recent tasks carries the old deep link, so it is ignored.
            if (data != null && (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0) {
                evaluateDeepLinkIntent(data)
            } else {
                evaluateDefaultIntent()
            }
        }

        // The trampoline finishes right after starting the next screen, so it has no screen of its
        // own.
        startActivity(nextIntent)
        finish()
    }

    /**
     * The routed deep link is handed to the splash routing rather than started directly.
     */
    private fun evaluateDeepLinkIntent(uri: Uri): Intent {
        // Wrap the deep link intent into the splash routing.
        return splashRouter.withRoutes(
            deepLinkRouter.route(uri),
        )
    }

    private fun evaluateDefaultIntent(): Intent {
        return splashRouter.createSplashIntent()
    }
}
