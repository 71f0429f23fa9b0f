/*
 * Converts a claim-form state into the data for its step.
 */
package o;

import it.prima.feature.claims.form.model.CymeLioStepData;

public interface CymeLioStateMapper {
    CymeLioStepData toStepData(it.prima.feature.claims.form.model.CymeLioState state);
}
