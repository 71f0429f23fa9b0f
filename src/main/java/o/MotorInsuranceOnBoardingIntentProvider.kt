/*
 * Picks the intent that follows motor insurance onboarding, based on the destination and insurance
 * taken once from the input. resolveIntent asks the repository for a stored intent and, for the
 * dashboard only, falls back to one built locally. The return and launch intents are delegated to
 * their factories.
 */
package o

import android.content.Intent
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.onboarding.motor.MotorInsuranceOnBoardingInput

class MotorInsuranceOnBoardingIntentProvider @InjectConstructor constructor(
    input: MotorInsuranceOnBoardingInput,
    private val intentRepository: IntentRepository,
    private val returnIntentFactory: ReturnIntentFactory,
    private val launchIntentFactory: LaunchIntentFactory,
    private val returnIntentBuilder: ReturnIntentBuilder
) : IntentProvider {

    private val destination: Destination = input.source
    private val insurance: Insurance = input.insurance

    override suspend fun resolveIntent(): IntentProvider.IntentResult = when (destination) {
        // Dashboard never yields NoIntent: a null repository intent falls back to a return intent
        // built for the insurance.
        Destination.Dashboard -> intentRepository.dashboardIntent()
            ?.let { IntentProvider.IntentResult.IntentFound(it) }
            ?: IntentProvider.IntentResult.IntentFound(returnIntentBuilder.buildIntent(null, insurance, false))

        // Insurance has no fallback, so a null repository intent gives NoIntent.
        Destination.Insurance -> intentRepository.insuranceIntent(insurance)
            ?.let { IntentProvider.IntentResult.IntentFound(it) }
            ?: IntentProvider.IntentResult.NoIntent
    }

    override fun buildReturnIntent(): Intent = returnIntentFactory.createIntent(
        target = when (destination) {
            Destination.Dashboard -> null
            Destination.Insurance -> ReturnIntentFactory.Target.InsuranceTarget(insurance)
        }
    )

    /**
     * Unlike the other methods, the launch intent ignores the destination.
     */
    override fun buildLaunchIntent(): Intent = launchIntentFactory.createIntent(
        kind = LaunchIntentFactory.Kind.Default,
        insuranceId = insurance.id
    )
}
