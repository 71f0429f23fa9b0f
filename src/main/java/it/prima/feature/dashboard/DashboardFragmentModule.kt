package it.prima.feature.dashboard

import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import it.prima.feature.insurance.selector.InsuranceTypeTabLayout

@Module
internal object DashboardFragmentModule {

    @Provides
    fun getInsuranceTypeAdapter(fragment: Fragment): InsuranceTypeTabLayout.Adapter {
        val parent = fragment.parentFragment

        // The adapter is the parent fragment itself; any other parent fails injection with
        // IllegalArgumentException.
        require(parent is InsuranceTypeTabLayout.Adapter) {
            "ParentFragment of DashboardFragment must implement InsuranceTypeTab.Adapter"
        }

        return parent as InsuranceTypeTabLayout.Adapter
    }
}
