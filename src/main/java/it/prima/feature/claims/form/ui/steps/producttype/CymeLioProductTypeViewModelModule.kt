/*
 * Supplies the product type step data to view model dependencies by decoding it from the view
 * model's SavedStateHandle with the fragment companion's reader.
 */
package it.prima.feature.claims.form.ui.steps.producttype

import androidx.lifecycle.SavedStateHandle
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.ui.steps.producttype.CymeLioProductTypeFragment.Companion.readProductType

@Module
@InstallIn(ViewModelComponent::class)
object CymeLioProductTypeViewModelModule {
  /**
   * ViewModelScoped decodes the bytes once per view model. with brings the companion into scope so
   * its readProductType extension can be called.
   */
  @Provides
  @ViewModelScoped
  fun provideProductType(
    savedStateHandle: SavedStateHandle
  ): CymeLioStepData.ProductType = with(CymeLioProductTypeFragment) {
    savedStateHandle.readProductType()
  }
}
