/*
 * Builds a call-to-action launch for a locked insurance: unlock finds the first Unlock action and
 * the Locked status, passes both with the insurance id to the launcher, and wraps the returned
 * intent as Success.
 */
package o

import common.Result
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.motor.model.InsuranceAction
import it.prima.feature.insurance.motor.model.InsuranceStatus
import javax.inject.Inject as Injected

class InsuranceUnlockHandler @Injected constructor(
    private val launcher: CtaLauncher,
) : InsuranceUnlocker {
    override suspend fun unlock(insurance: Insurance): Result<CtaError, CtaOutcome> {
        // Each early return, including a null intent below, gives the same CtaError.Missing, so
        // callers cannot tell which piece was absent.
        val unlock = findUnlock(insurance) ?: return Result.Failure(CtaError.Missing)
        val locked = findLocked(insurance) ?: return Result.Failure(CtaError.Missing)
        val intent = launcher.requestCta(
            insurance.id,
            unlock,
            locked,
            CtaLauncher.Origin.INSURANCE_CTA,
        ) ?: return Result.Failure(CtaError.Missing)
        return Result.Success(CtaOutcome.Launch(intent))
    }

    private fun findUnlock(insurance: Insurance): InsuranceAction.Unlock? {
        return insurance.actions.filterIsInstance<InsuranceAction.Unlock>().firstOrNull()
    }

    private fun findLocked(insurance: Insurance): InsuranceStatus.Locked? {
        return insurance.status as? InsuranceStatus.Locked
    }
}
