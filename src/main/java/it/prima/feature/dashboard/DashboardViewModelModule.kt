/*
 * Supplies DashboardViewModel by passing the injected ApiUsageEvent to
 * DashboardFragment.provideViewModel. It also binds SaveGuaranteePriceAmounts as the SaveGuarantee
 * implementation.
 */
package it.prima.feature.dashboard

import common.ApiUsageEvent
import common.DashboardViewModel
import common.SaveGuaranteePriceAmounts
import common.SaveGuarantee
import dagger.Binds
import dagger.Module
import dagger.Provides

@Module
internal interface DashboardViewModelModule {

    @Module
    object WithProvides {
        @Provides
        fun provideViewModel(
            scope: ApiUsageEvent
        ): DashboardViewModel {
            return DashboardFragment.provideViewModel(scope)
        }
    }

    @Binds
    fun provideSaveGuarantee(
        customerSaveGuarantee: SaveGuaranteePriceAmounts
    ): SaveGuarantee
}
