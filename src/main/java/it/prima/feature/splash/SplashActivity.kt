/*
 * Splash screen that plays a Lottie animation and then forwards to the activities it was launched
 * with. createIntent stores those intents under next_intents, and nextIntents reads them back from
 * a SavedStateHandle so they can be injected into the ViewModel. When the animation ends, the
 * activity sends AnimationEnded to SplashViewModel, and every effect the ViewModel emits goes
 * through render. render either starts the stored intents and finishes, or shows a deprecation
 * dialog that reports IssueHandled.
 */
package it.prima.feature.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import common.ActivitySplashBinding
import common.DeprecationStatusHandler
import common.Logger
import common.SplashEvent
import common.SplashViewModel
import common.onResume
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity() {
    @Inject
    internal lateinit var deprecationStatusHandler: DeprecationStatusHandler

    @Inject
    internal lateinit var logger: Logger

    private val viewModel: SplashViewModel by viewModels()
    /**
     * The binding is built by hand and throws NullPointerException when the layout lacks
     * lottieAnimationView; the root ConstraintLayout is passed twice, as the root and as the
     * layout view.
     */
    private val views by viewBinding { inflater ->
        val view = inflater.inflate(R.layout.activity_splash, null, false)
        val lottieAnimationView = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.lottieAnimationView)
        if (lottieAnimationView == null) {
            val resourceName = view.resources.getResourceName(R.id.lottieAnimationView)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        val layout = view as ConstraintLayout
        ActivitySplashBinding(layout, lottieAnimationView, layout)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        installSplashScreen()
        setContentView(views.root)
        enableEdgeToEdge()
        views.lottie.setIgnoreDisabledSystemAnimations(false)

        views.lottie.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                viewModel.onEvent(SplashEvent.AnimationEnded)
            }
        })

        // Effects are collected in lifecycleScope, so collection stops when the activity is
        // destroyed.
        viewModel.effects.onEach(::render).launchIn(lifecycleScope)
    }

    override fun onResume() {
        super.onResume()
        views.lottie.onResume(this) {
            logger.log("SplashActivity: starting Lottie animation", null, emptyMap())
            views.lottie.playAnimation()
        }
    }

    companion object {
        fun nextIntents(savedState: SavedStateHandle): List<Intent> =
            savedState.get<Array<Parcelable>>("next_intents").orEmpty().map { it as Intent }

        /**
         * The vararg array is stored as a Parcelable array extra, and nextIntents casts each
         * element back to Intent; an absent extra gives an empty list.
         */
        fun createIntent(context: Context, vararg nextIntents: Intent): Intent =
            Intent(context, SplashActivity::class.java)
                .putExtra("next_intents", nextIntents)
    }

    private fun render(state: ViewState) {
        state.intents?.let { intents ->
            try {
                // Passing the whole list in one call stacks the activities in order, with the last
                // intent shown on top.
                startActivities(
                    intents.toTypedArray(),
                    ActivityOptions
                        .makeCustomAnimation(
                            this,
                            android.R.anim.fade_in,
                            android.R.anim.fade_out
                        )
                        .toBundle()
                )
            } catch (ex: IllegalArgumentException) {
                // Fall back to starting the activities without the transition animation
                startActivities(intents.toTypedArray())
            }
            // The splash removes itself once it has handed off, so Back does not return to it.
            finish()
        }

        // Both dialog callbacks send IssueHandled, so the ViewModel receives the same event either
        // way.
        state.issue?.let { issue ->
            deprecationStatusHandler.showStatusDialog(
                this,
                issue,
                { viewModel.onEvent(SplashEvent.IssueHandled) },
                { viewModel.onEvent(SplashEvent.IssueHandled) }
            )
        }
    }
}
