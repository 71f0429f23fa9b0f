package app

import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.model.CymeLioStepType as CymeLioStep

/**
 * Turns the data of one claims form step into a CymeLioStep.
 */
public interface CymeLioStepMapper {
    public fun map(stepData: CymeLioStepData): CymeLioStep
}
