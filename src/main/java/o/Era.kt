/*
 * Turns a motor insurance into an action to open an intent. The client is asked for the intent
 * with a fixed source and mode, and the answer is wrapped in `V3ca`: an action on success, or an
 * `InsuranceActionError` when no intent exists.
 */
package o

import it.prima.feature.insurance.motor.model.Insurance

class Era @createLocalApprovalIntent constructor(
    private val client: InsuranceNativeClient
) : InsuranceActionResolver {

    override suspend fun resolve(insurance: Insurance): V3ca<InsuranceActionError, InsuranceAction> {
        val raise = V7b()
        return try {
            // A null from `loadAction` hands `MissingIntent` to the raise helper, and the `W2`
            // branch below converts it into an error result.
            val action = loadAction(insurance)
                ?: raise.ICustomTabsCallback(InsuranceActionError.MissingIntent)
            // The counter is reset on each of the three exits, before returning or rethrowing.
            raise.ICustomTabsCallback.onActivityLayout.getAndSet(0)
            V3ca.onActivityLayout(action)
        } catch (e: W2) {
            raise.ICustomTabsCallback.onActivityLayout.getAndSet(0)
            V3ca.onActivityResized(W4.ICustomTabsCallback(e, raise))
        } catch (e: Throwable) {
            raise.ICustomTabsCallback.onActivityLayout.getAndSet(0)
            // Any other throwable is passed through `V6` and rethrown rather than returned as an
            // error.
            throw V6.onActivityResized(e)
        }
    }

    /**
     * Returns null when the client returns no intent.
     */
    internal suspend fun loadAction(insurance: Insurance): InsuranceAction.OpenIntent? = client
        .getIntent(
            insurance.id,
            InsuranceNativeClient.Source.INSURANCE_CTA,
            InsuranceNativeClient.Mode.Default
        )?.let { InsuranceAction.OpenIntent(it) }
}
