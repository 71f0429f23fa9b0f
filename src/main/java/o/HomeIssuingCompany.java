/*
 * Maps a claim form state to either a configuration value or a step result, with separate entry
 * points for first processing and reprocessing.
 */
package o;

import it.prima.feature.claims.form.model.CymeLioState;

public interface HomeIssuingCompany {
    Result<HomeSaveConfigurationClusterserializer, FormStepResult> processState(CymeLioState state);

    Result<HomeSaveConfigurationClusterserializer, FormStepResult> reprocessState(CymeLioState state);
}
