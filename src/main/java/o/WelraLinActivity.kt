/*
 * Runs a multi-step form flow driven by WelraLinViewModel. Back, close and proceed input goes to
 * the view model as events or to the current step fragment. Each view state swaps the step
 * fragment in R.id.fragmentContainer and updates a progress indicator. One-off side effects start
 * other activities or finish this one. Every step fragment carries its own step in its arguments
 * under "WelraLinActivity.step", and renderViewState reads that back to decide whether to push a
 * new step or pop back to an earlier one.
 */
package o

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import common.addOnBackPressedHandler
import common.applyEdgeToEdge
import common.applyWindowInsetsPadding
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.welralin.WelraLinViewModel
import it.prima.feature.welralin.StepsIndicator
import it.prima.feature.welralin.birthdate.WelraLinBirthDateFragment
import it.prima.feature.welralin.domain.WelraLinConfiguration
import it.prima.feature.welralin.errorpage.WelraLinErrorActivity
import it.prima.feature.welralin.mgm.WelraLinMgmSelectionActivity
import it.prima.feature.welralin.owner.WelraLinOwnerFragment
import it.prima.feature.welralin.platenumber.WelraLinPlateNumberFragment
import it.prima.feature.welralin.request.WelraLinRequestActivity
import it.prima.feature.welralin.selectowner.WelraLinSelectOwnerFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.json.Json

@AndroidEntryPoint(AppCompatActivity::class)
class WelraLinActivity : Hilt_WelraLinActivity() {

    private val viewModel: WelraLinViewModel by viewModels()

    private val binding: ActivityWelraLinBinding by viewBinding { inflater ->
        ActivityWelraLinBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be set as content view before any of its views are touched by the inset
        // and click setup below.
        setContentView(binding.root)
        applyEdgeToEdge()

        applyWindowInsetsPadding(binding.rootLayout, false, true)
        val actionBarPaddingTop =
            resources.getDimensionPixelSize(R.dimen.fast_quote_toolbar_height)

        // The app bar grows by the top system inset and pads its content below it
        ViewCompat.setOnApplyWindowInsetsListener(binding.appBarLayout) { view, windowInsets ->
            val topInset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            view.updateLayoutParams {
                // With a toolbar dimension of 168px and a 72px status bar, the bar becomes 240px
                // tall and its 72px top padding keeps the toolbar's full 168px below the status
                // bar.
                height = actionBarPaddingTop + topInset
            }
            view.updatePadding(
                top = topInset
            )
            // The insets are returned unchanged rather than consumed, so dispatch carries on to
            // the app bar's children.
            windowInsets
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The up button is shown with a close icon, and onOptionsItemSelected turns its clicks
        // into ClosePressed.
        supportActionBar?.setHomeAsUpIndicator(R.drawable.close_light)

        binding.backButton.setOnClickListener {
            viewModel.onEvent(WelraLinEvent.BackPressed)
        }

        // Only a fragment implementing SubmittableStep can submit; otherwise the click does
        // nothing.
        binding.proceedButton.setOnClickListener {
            (supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? SubmittableStep)?.submit()
        }

        // Side effects are collected for the whole lifecycleScope, without the STARTED gate that
        // the view state gets below.
        viewModel.sideEffectFlow
            .onEach(::handleViewEffect)
            .launchIn(lifecycleScope)

        // flowWithLifecycle collects upstream only while the activity is at least STARTED, so
        // rendering stops in the background and resumes on restart.
        viewModel.viewStateFlow
            .onEach(::renderViewState)
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .launchIn(lifecycleScope)

        // System back is routed through the same BackPressed event as the on-screen back button.
        addOnBackPressedHandler(::handleBackPressed)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            viewModel.onEvent(WelraLinEvent.ClosePressed)
        }
        // The super result is returned even for home, so this method never reports the item as
        // handled itself.
        return super.onOptionsItemSelected(item)
    }

    private fun handleBackPressed() {
        viewModel.onEvent(WelraLinEvent.BackPressed)
    }

    private fun handleViewEffect(effect: WelraLinSideEffect) {
        when (effect) {
            // Empty and Quit both simply close the flow.
            WelraLinSideEffect.Empty, WelraLinSideEffect.Quit -> finish()
            // A company owner may go back and change the answer; the other cases end the flow.
            is WelraLinSideEffect.LegalPersonFullQuote ->
                startActivity(WelraLinErrorActivity.createIntent(this, effect.request, effect.mgmDiscountCode))
            is WelraLinSideEffect.FullQuote -> {
                startActivity(WelraLinErrorActivity.createIntent(this, effect.request, effect.mgmDiscountCode))
                // Finishing after the launch removes this flow from the task, so back from the
                // error screen does not return here.
                finish()
            }
            is WelraLinSideEffect.Data ->
                startActivity(WelraLinRequestActivity.createIntent(this, effect.data, RequestType.OWNER))
            is WelraLinSideEffect.ChooseInsurance ->
                startActivity(WelraLinMgmSelectionActivity.createIntent(this, effect.data))
        }
    }

    /**
     * Button states come straight from the view state, and fragment navigation happens only when
     * the step differs from the one already shown.
     */
    private fun renderViewState(state: WelraLinViewState) {
        binding.backButton.isEnabled = state.isBackEnabled
        binding.proceedButton.isEnabled = state.isProceedEnabled

        val step = state.currentStep
        val shownStep = supportFragmentManager.findFragmentById(R.id.fragmentContainer)
            ?.arguments
            ?.let { arguments ->
                arguments.classLoader = WelraLinViewState.Step::class.java.classLoader
                BundleCompat.getParcelable(arguments, "WelraLinActivity.step", WelraLinViewState.Step::class.java)
            }
        // Steps are compared with !=, so an equal step leaves the current fragment and back stack
        // untouched.
        if (shownStep != step) {
            // Going back to an earlier step pops the back stack, otherwise the new step is pushed
            if (shownStep != null && step.index <= shownStep.index) {
                // Flag 0 pops every entry above the named one and keeps that entry. For example,
                // showing index 3 and receiving OwnerStep at index 1 pops back to "select-owner".
                supportFragmentManager.popBackStack(stepName(step), 0)
            } else {
                val transaction = supportFragmentManager.beginTransaction()
                val fragment = when (step) {
                    is WelraLinViewState.Step.PlateNumberStep ->
                        WelraLinPlateNumberFragment.newInstance(step.mgmDiscountCode)
                    is WelraLinViewState.Step.OwnerStep ->
                        WelraLinSelectOwnerFragment.newInstance(step.plateNumber, step.owners)
                    is WelraLinViewState.Step.BirthDateStep ->
                        WelraLinBirthDateFragment.newInstance(step.plateNumber, step.origin)
                    is WelraLinViewState.Step.DataStep ->
                        WelraLinOwnerFragment.newInstance(step.vehicleType, step.plateNumber, step.ownerData, step.configuration)
                }
                // The step is stored with the fragment so later renders can read back which step
                // is on screen.
                val stepArguments = bundleOf("WelraLinActivity.step" to step)
                if (fragment.arguments == null) {
                    fragment.arguments = stepArguments
                } else {
                    // putAll merges the step into any arguments newInstance already set, instead
                    // of replacing them.
                    fragment.arguments!!.putAll(stepArguments)
                }
                transaction.replace(R.id.fragmentContainer, fragment)
                // The back stack entry is named with stepName so popBackStack above can find it
                // again.
                transaction.addToBackStack(stepName(step))
                transaction.commit()
            }
        }

        val indicator = binding.stepsIndicatorView
        val indicatorStep = StepsIndicator.Content(stepIndex = state.currentStep.index)
        val count = indicatorStep.stepCount
        val index = indicatorStep.stepIndex
        // INVISIBLE hides the indicator but keeps its space in the layout.
        if (count <= 0) {
            indicator.visibility = View.INVISIBLE
        } else {
            if (index < 0 || index >= count) {
                // An index outside 0 until count throws instead of drawing a wrong bar.
                throw IndexOutOfBoundsException("The step index $index should be less than $count.")
            }
            if (indicator.content != indicatorStep) {
                // Only a change from existing content is animated, so the first display appears
                // without animation.
                val animate = indicator.content != null
                indicator.content = indicatorStep
                // Integer division truncates. Index 1 of 4 gives (2 × 100) / 4 = 50%, and index 0
                // of 3 gives 100 / 3 = 33%.
                val percentage = (indicatorStep.stepIndex + 1) * 100 / indicatorStep.stepCount
                indicator.binding.stepsView.text = "$percentage%"
                // Before layout the progress view measures 0, so the bar is drawn only once it has
                // a real width, though the text and content are set either way.
                val progressWidth = indicator.binding.progressView.width.takeIf { it > 0 }
                if (progressWidth != null) {
                    indicator.showContent(indicatorStep, progressWidth, animate)
                }
                indicator.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Each step type maps to a fixed back stack name, and the index plays no part in it, so these
     * names must stay distinct for popBackStack to target the right entry.
     */
    private fun stepName(step: WelraLinViewState.Step): String {
        return when (step) {
            is WelraLinViewState.Step.PlateNumberStep -> "plate-number"
            is WelraLinViewState.Step.OwnerStep -> "select-owner"
            is WelraLinViewState.Step.BirthDateStep -> "birth-date"
            is WelraLinViewState.Step.DataStep -> "owner"
        }
    }

    companion object {
        /**
         * The configuration travels as a JSON string made by its serializer, and the discount code
         * extra may be null.
         */
        internal fun createIntent(
            context: Context,
            config: WelraLinConfiguration,
            mgmDiscountCode: String?
        ): Intent =
            Intent(context, WelraLinActivity::class.java)
                .putExtra(
                    "configuration",
                    Json.encodeToString(WelraLinConfiguration.serializer(), config)
                )
                .putExtra(
                    "mgm_discount_code",
                    mgmDiscountCode
                )

    }
}
