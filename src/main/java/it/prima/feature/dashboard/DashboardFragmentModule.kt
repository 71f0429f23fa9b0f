package it.prima.feature.dashboard

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import it.prima.feature.insurance.selector.InsuranceTypeTabLayout

@Module
@InstallIn(FragmentComponent::class)
internal object DashboardFragmentModule {

    @Provides
    fun provideTabsHost(fragment: Fragment): InsuranceTypeTabLayout.TabsHost {
        val parent = fragment.parentFragment

        // The tabs host is the parent fragment itself; any other parent fails injection with
        // IllegalArgumentException.
        require(parent is InsuranceTypeTabLayout.TabsHost) {
            "ParentFragment of DashboardFragment must implement InsuranceTypeTab.Adapter"
        }

        return parent
    }
}
