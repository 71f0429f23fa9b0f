package it.prima

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import com.google.android.material.snackbar.Snackbar
import it.prima.databinding.FragmentMainBinding
import it.prima.feature.dashboard.DashboardFragment
import it.prima.feature.insurance.selector.InsuranceTypeTabLayout
import common.BaseFragment
import common.FragmentViewBindingDelegate
import common.runWhenLaidOut
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import o.SyncFragment
import shared.DashboardEntry
import shared.DashboardSection
import shared.SyncCompletedStorage
import shared.setupHeader
import shared.setupToolbar

@AndroidEntryPoint(BaseFragment::class)
class MainFragment : Hilt_MainFragment(R.layout.fragment_main), SyncFragment.Listener, InsuranceTypeTabLayout.TabsHost {

    @Inject internal lateinit var syncCompletedStorage: SyncCompletedStorage

    private val binding by FragmentViewBindingDelegate(this, FragmentMainBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupHeader(binding.header)
        setupToolbar(binding.toolbar)

        // Runs only on first creation. After recreation the fragment manager restores the child
        // fragment itself, and the error snackbar is not shown again.
        if (savedInstanceState == null) {
            arguments?.getString("custom_error_message")?.let { message ->
                runWhenLaidOut(binding.snackbarAnchor, viewLifecycleOwner) {
                    Snackbar.make(binding.snackbarContainer, message, Snackbar.LENGTH_LONG).setAnchorView(binding.snackbarAnchor).show()
                }
            }

            if (syncCompletedStorage.isSyncCompleted()) {
                showDashboard(
                    forceRefresh = getArguments()?.getBoolean("force_dashboard_refresh", false) ?: false,
                    source = if (Build.VERSION.SDK_INT >= 33) getArguments()?.getSerializable("source", DashboardEntry.Source::class.java) else getArguments()?.getSerializable("source") as? DashboardEntry.Source,
                    initialSection = if (Build.VERSION.SDK_INT >= 33) getArguments()?.getSerializable("preselected_section", DashboardSection::class.java) else getArguments()?.getSerializable("preselected_section") as? DashboardSection
                )
            } else {
                // Guard against stacking a second SyncFragment if one is already attached.
                if (childFragmentManager.fragments.none { it is SyncFragment }) {
                    childFragmentManager.commit {
                        replace(R.id.fragmentContainer, SyncFragment())
                    }
                }
            }
        }
    }

    override fun showTabs(config: InsuranceTypeTabLayout.Config) {
        binding.insuranceTypeTabLayout.setContent(config)
    }

    override fun hideTabs() {
        binding.insuranceTypeTabLayout.apply {
            visibility = View.GONE
            binding.tabs.clearOnTabSelectedListeners()
        }
    }

    /**
     * This path uses defaults, so the refresh, source and section arguments are never applied
     * here.
     */
    override fun onSyncCompleted() {
        showDashboard(false, null, null)
    }

    private fun showDashboard(
        forceRefresh: Boolean,
        source: DashboardEntry.Source?,
        initialSection: DashboardSection?
    ) {
        // Skips the replace when a dashboard is already present, so a repeated call does not
        // rebuild it.
        if (childFragmentManager.fragments.none { it is DashboardFragment }) {
            val dashboardFragment = DashboardFragment.newInstance(forceRefresh, source, initialSection)
            childFragmentManager.commit {
                replace(R.id.fragmentContainer, dashboardFragment)
            }
        }
    }

    companion object {
        fun newInstance(
            forceRefresh: Boolean,
            source: DashboardEntry.Source?,
            customErrorMessage: String?,
            preselectedSection: DashboardSection?
        ): MainFragment {
            return MainFragment().apply {
                // These keys must match the ones read in onViewCreated.
                arguments = bundleOf(
                    "force_dashboard_refresh" to forceRefresh,
                    "source" to source,
                    "custom_error_message" to customErrorMessage,
                    "preselected_section" to preselectedSection
                )
            }
        }
    }
}
