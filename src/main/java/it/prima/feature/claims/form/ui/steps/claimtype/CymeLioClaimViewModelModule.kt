package it.prima.feature.claims.form.ui.steps.claimtype

import common.StateHandle
import it.prima.feature.claims.form.model.CymeLioStepData

class CymeLioClaimViewModelModule {

  /**
   * Decodes through the companion's extension and throws when the argument is missing.
   */
  fun provideClaimType(stateHandle: StateHandle): CymeLioStepData.ClaimType =
    with(CymeLioClaimTypeFragment) { stateHandle.claimType() }
}
