/*
 * Gives the view-model component the claim type, decoded from its SavedStateHandle through the
 * fragment companion's extension, once per view model because of the scope annotation.
 */
package it.prima.feature.claims.form.ui.steps.claimtype

import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import it.prima.feature.claims.form.model.CymeLioStepData

@Module
@InstallIn(ViewModelComponent::class)
class CymeLioClaimViewModelModule {

  @Provides
  @ViewModelScoped
  fun provideClaimType(stateHandle: SavedStateHandle): CymeLioStepData.ClaimType =
    with(CymeLioClaimTypeFragment) { stateHandle.claimType() }
}
