/*
 * Runs a four-slide motor insurance onboarding in Compose and wires each slide's button to an
 * action that may start another activity and finish this one. A shared step state is read by every
 * slide and updated on each page change. Every user action is reported to the tracker. The
 * substitution action runs as a coroutine in the lifecycle scope while a loading dialog is shown,
 * and dismissing the dialog cancels it. The companion builds the launching Intent with its input
 * stored as protobuf bytes and reads it back.
 */
package it.prima.feature.onboarding.motor

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.lifecycleScope

import common.BaseActivity
import common.CallToActionProcessor
import common.LoadingDialog
import common.MotorInsuranceOnBoardingTracker
import common.OnboardingScreen
import common.OnboardingSlide
import common.OnboardingStep
import common.rememberOnboardingAnimation
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.serialization.protobuf.ProtoBuf

/**
 * Hilt generates Hilt_MotorInsuranceOnBoardingActivity on top of BaseActivity, and the injected
 * fields below are set during super.onCreate, so they are ready before setContent runs.
 */
@AndroidEntryPoint(BaseActivity::class)
class MotorInsuranceOnBoardingActivity : Hilt_MotorInsuranceOnBoardingActivity() {

    // Shows the loading dialog while the substitution request is running
    private lateinit var isLoading: MutableState<Boolean>
    /**
     * Holds only the most recent substitution coroutine, so that the loading dialog's dismiss can
     * cancel it. A second tap replaces the reference, and the earlier job can then no longer be
     * cancelled from the dialog.
     */
    private var job: Job? = null

    @Inject
    lateinit var tracker: MotorInsuranceOnBoardingTracker

    @Inject
    lateinit var callToActionProcessor: CallToActionProcessor

    /**
     * Shared by all four slides. It stays null until the first onStepChanged call, and every slide
     * reads the same value.
     */
    private val loaderHolder = mutableStateOf<OnboardingStep?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The state is assigned during composition, so isLoading must not be touched before
            // setContent has composed at least once. Because of remember, the same state object
            // survives recompositions.
            isLoading = remember { mutableStateOf(false) }
            // The list is rebuilt on each recomposition. Reading loaderHolder.value here makes a
            // step change recompose the slides.
            val slides = persistentListOf(
                OnboardingSlide(
                    position = 0,
                    onboardingContentType = loaderHolder.value,
                    onboardingContentTypeAsset = rememberOnboardingAnimation(
                        R.raw.onboarding_discover,
                        R.raw.onboarding_discover_short
                    ),
                    title = stringResource(R.string.onboarding_motor_insurance_discover_title),
                    description = stringResource(R.string.onboarding_motor_insurance_discover_description),
                    descriptionBold = stringResource(R.string.onboarding_motor_insurance_discover_extra_description),
                ),
                OnboardingSlide(
                    position = 1,
                    onboardingContentType = loaderHolder.value,
                    onButtonClick = ::onSubstituteInsuranceButtonClick,
                    onboardingContentTypeAsset = rememberOnboardingAnimation(
                        R.raw.onboarding_substitute,
                        R.raw.onboarding_substitute_short
                    ),
                    title = stringResource(R.string.onboarding_motor_insurance_substitution_title),
                    description = stringResource(R.string.onboarding_motor_insurance_substitution_description),
                    buttonTitle = stringResource(R.string.onboarding_motor_insurance_substitution_button),
                ),
                OnboardingSlide(
                    position = 2,
                    onboardingContentType = loaderHolder.value,
                    onButtonClick = ::onReportClaimButtonClick,
                    onboardingContentTypeAsset = rememberOnboardingAnimation(
                        R.raw.onboarding_report_claim,
                        R.raw.onboarding_report_claim_short
                    ),
                    title = stringResource(R.string.onboarding_motor_insurance_claim_title),
                    description = stringResource(R.string.onboarding_motor_insurance_claim_description),
                    buttonTitle = stringResource(R.string.onboarding_motor_insurance_claim_button),
                ),
                OnboardingSlide(
                    position = 3,
                    onboardingContentType = loaderHolder.value,
                    onButtonClick = ::onMgmButtonClick,
                    onboardingContentTypeAsset = rememberOnboardingAnimation(
                        R.raw.onboarding_mgm,
                        R.raw.onboarding_mgm_short
                    ),
                    title = stringResource(R.string.onboarding_motor_insurance_mgm_title),
                    description = stringResource(R.string.onboarding_motor_insurance_mgm_description),
                    buttonTitle = stringResource(R.string.onboarding_motor_insurance_mgm_button),
                )
            )
            // The four slides have positions 0 to 3. The first slide has no button callback, so
            // only the other three can trigger navigation.
            OnboardingScreen(
                slides = slides,
                onStepChanged = ::onStepChanged,
                onSkipButtonClicked = ::onSkipButtonClicked,
                onCloseButtonClicked = ::onCloseButtonClicked,
            )
            // Dismissing the dialog cancels the job. Its finally block then sets isLoading back to
            // false, which hides the dialog.
            LoadingDialog(
                isLoading.value,
                { job?.cancel() },
            )
        }
    }

    override fun onResume() {
        super.onResume()
        tracker.trackScreenViewed()
    }

    private fun onCloseButtonClicked() {
        tracker.trackCloseClicked()
        finish()
    }

    /**
     * finish() does not stop this method, so the tracking call after it still runs.
     */
    private fun onReportClaimButtonClick() {
        startActivity(callToActionProcessor.buildReturnIntent())
        finish()
        tracker.trackReportClaimClicked()
    }

    private fun onMgmButtonClick() {
        startActivity(callToActionProcessor.buildLaunchIntent())
        finish()
        tracker.trackMgmClicked()
    }

    private fun onSkipButtonClicked() {
        tracker.trackSkipClicked()
    }

    /**
     * For example, the first change to step 1 stores OnboardingStep(1, null). A later move to step
     * 2 then passes the stored step's index as the second argument.
     */
    private fun onStepChanged(step: Int) {
        tracker.trackStepViewed(step)
        loaderHolder.value = OnboardingStep(step, loaderHolder.value?.index)
    }

    private fun onSubstituteInsuranceButtonClick() {
        // The finally block resets the loading flag whether awaitAction returns, throws, or is
        // cancelled by the dialog.
        job = lifecycleScope.launch {
            try {
                isLoading.value = true
                awaitAction()
            } finally {
                isLoading.value = false
            }
        }
    }

    private suspend fun awaitAction() {
        // Both outcomes end this activity. If processSubstitution throws or is cancelled, the
        // completion event below is never tracked.
        when (val action = callToActionProcessor.processSubstitution()) {
            CallToActionProcessor.Outcome.Close -> finish()
            is CallToActionProcessor.Outcome.Navigate -> launchAndFinish(action.intent)
        }
        tracker.trackSubstituteInsuranceCompleted()
    }

    private fun launchAndFinish(intent: Intent) {
        startActivity(intent)
        finish()
    }

    companion object {
        /**
         * The "input" key must match the one that readInput looks up.
         */
        fun createIntent(context: Context, input: MotorInsuranceOnBoardingInput): Intent =
            Intent(context, MotorInsuranceOnBoardingActivity::class.java)
                .putExtra("input", ProtoBuf.encodeToByteArray(MotorInsuranceOnBoardingInput.serializer(), input))

        /**
         * A missing extra raises IllegalArgumentException. Bytes that cannot be decoded fail
         * inside ProtoBuf.decodeFromByteArray instead.
         */
        fun readInput(intent: Intent): MotorInsuranceOnBoardingInput = intent
            .getByteArrayExtra("input")
            ?.let { ProtoBuf.decodeFromByteArray(MotorInsuranceOnBoardingInput.serializer(), it) }
            ?: throw IllegalArgumentException("This screen needs an instance of MotorInsuranceOnBoardingInput")
    }
}
