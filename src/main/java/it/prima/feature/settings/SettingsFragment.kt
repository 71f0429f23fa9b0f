/*
 * Shows the settings screen and turns its rows and shortcut buttons into SettingsViewModel events.
 * The fragment then collects the view model's state and one-off effects on the view lifecycle
 * scope. Rendering state toggles the cards, the shortcuts, the debug rows and the version line.
 * Effects open activities, external links or the logout dialog, or start a cancellable body-shops
 * lookup behind a loading dialog. Click handlers only send events; all navigation happens in
 * handleViewEffect, so a click does nothing until the view model emits a matching effect.
 */
package it.prima.feature.settings

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import common.AppBarInsets
import common.ArchivedInsurancesRouter
import common.BodyShopsRouter
import common.ClaimsFlowRouter
import common.DesignSystemPreviewRouter
import common.ExternalLinksRouter
import common.FragmentResources
import common.FragmentViewBindingDelegate
import common.LayoutTransitions
import common.LoadingDialog
import common.MemoryLeaks
import common.RoadAssistanceVehiclesRouter
import common.ScreenTracker
import common.SettingsViewEvent
import common.SettingsViewModel
import common.TextViewDrawables
import common.ViewsLifecycle
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.insurance.navigation.MgmDetailRouter
import it.prima.feature.settings.hiddensaves.HiddenSavesActivity
import it.prima.feature.settings.impl.databinding.FragmentSettingsBinding
import it.prima.feature.settings.licenses.LicensesActivity
import it.prima.feature.settings.profile.ProfileActivity
import android.content.Intent
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.LoginNavigator
import o.LogoutDialogFragment

/**
 * The two listener interfaces are how this fragment receives the logout confirmation, which it
 * forwards to the view model, and the loading cancellation, which cancels bodyShopsJob.
 */
@AndroidEntryPoint(Fragment::class)
class SettingsFragment : Hilt_SettingsFragment(R.layout.fragment_settings), LogoutDialogFragment.Listener, LoadingDialog.Listener {
    private val viewModel: SettingsViewModel by viewModels()
    private val binding by FragmentViewBindingDelegate(this, FragmentSettingsBinding::bind)

    @Inject internal lateinit var loginRouter: LoginNavigator

    @Inject internal lateinit var externalLinksRouter: ExternalLinksRouter

    @Inject internal lateinit var mgmDetailRouter: MgmDetailRouter

    @Inject internal lateinit var claimsFlowRouter: ClaimsFlowRouter

    @Inject internal lateinit var bodyShopsRouter: BodyShopsRouter

    @Inject internal lateinit var roadAssistanceVehiclesRouter: RoadAssistanceVehiclesRouter

    @Inject internal lateinit var archivedInsurancesRouter: ArchivedInsurancesRouter

    @Inject internal lateinit var designSystemPreviewRouter: DesignSystemPreviewRouter

    @Inject internal lateinit var screenTracker: ScreenTracker

    @Inject internal lateinit var memoryLeaks: MemoryLeaks

    @Inject @field:Named("versionName") internal lateinit var versionName: String

    /**
     * A Provider is injected rather than an Int, so the version code is fetched through get() on
     * every Loaded render instead of once at injection.
     */
    @Inject @field:Named("versionCode") internal lateinit var versionCodeProvider: Provider<Int>

    /**
     * Holds the coroutine started by the latest OpenBodyShops effect so that onLoadingCancelled
     * can cancel it; each such effect overwrites it.
     */
    private var bodyShopsJob: Job? = null
    /**
     * Stays true until the first Loaded render, so the initial layout appears without a
     * transition; it lives on the fragment, not on the view binding.
     */
    private var isFirstRender = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppBarInsets.setUp(this, binding.appBar)

        with(binding) {
            // Each row gets its own leading icon and the same trailing arrow; terms reuses the
            // conditions drawable.
            TextViewDrawables.setStart(profile, FragmentResources.getDrawable(this@SettingsFragment, R.drawable.profile))
            TextViewDrawables.setEnd(profile, FragmentResources.getDrawable(this@SettingsFragment, R.drawable.arrow_right))
            TextViewDrawables.setStart(conditions, FragmentResources.getDrawable(this@SettingsFragment, R.drawable.conditions))
            TextViewDrawables.setEnd(conditions, FragmentResources.getDrawable(this@SettingsFragment, R.drawable.arrow_right))
            TextViewDrawables.setStart(cookies, FragmentResources.getDrawable(this@SettingsFragment, R.drawable.cookies))
            TextViewDrawables.setEnd(cookies, FragmentResources.getDrawable(this@SettingsFragment, R.drawable.arrow_right))
            TextViewDrawables.setStart(licenses, FragmentResources.getDrawable(this@SettingsFragment, R.drawable.license))
            TextViewDrawables.setEnd(licenses, FragmentResources.getDrawable(this@SettingsFragment, R.drawable.arrow_right))
            TextViewDrawables.setStart(privacy, FragmentResources.getDrawable(this@SettingsFragment, R.drawable.privacy))
            TextViewDrawables.setEnd(privacy, FragmentResources.getDrawable(this@SettingsFragment, R.drawable.arrow_right))
            TextViewDrawables.setStart(terms, FragmentResources.getDrawable(this@SettingsFragment, R.drawable.conditions))
            TextViewDrawables.setEnd(terms, FragmentResources.getDrawable(this@SettingsFragment, R.drawable.arrow_right))
            TextViewDrawables.setStart(logout, FragmentResources.getDrawable(this@SettingsFragment, R.drawable.logout))
            TextViewDrawables.setEnd(logout, FragmentResources.getDrawable(this@SettingsFragment, R.drawable.arrow_right))

            // Listeners only report the click to the view model; the resulting screen change
            // arrives later as a ViewEffect.
            mgmCard.setOnClickListener {
                viewModel.onEvent(SettingsViewEvent.MgmClicked)
            }
            shortcuts.claims.setOnClickListener {
                viewModel.onEvent(SettingsViewEvent.ClaimsClicked)
            }
            shortcuts.roadAssistance.setOnClickListener {
                viewModel.onEvent(SettingsViewEvent.RoadAssistanceClicked)
            }
            shortcuts.bodyShops.setOnClickListener {
                viewModel.onEvent(SettingsViewEvent.BodyShopsClicked)
            }
            shortcuts.archivedInsurances.setOnClickListener {
                viewModel.onEvent(SettingsViewEvent.ArchivedInsurancesClicked)
            }
            shortcuts.hiddenSaves.setOnClickListener {
                viewModel.onEvent(SettingsViewEvent.HiddenSavesClicked)
            }
            profile.setOnClickListener {
                viewModel.onEvent(SettingsViewEvent.ProfileClicked)
            }
            conditions.setOnClickListener {
                viewModel.onEvent(SettingsViewEvent.ConditionsClicked)
            }
            cookies.setOnClickListener {
                viewModel.onEvent(SettingsViewEvent.CookiesClicked)
            }
            licenses.setOnClickListener {
                viewModel.onEvent(SettingsViewEvent.LicensesClicked)
            }
            privacy.setOnClickListener {
                viewModel.onEvent(SettingsViewEvent.PrivacyClicked)
            }
            terms.setOnClickListener {
                viewModel.onEvent(SettingsViewEvent.TermsClicked)
            }
            logout.setOnClickListener {
                viewModel.onEvent(SettingsViewEvent.LogoutClicked)
            }
            promoCard.setOnClickListener {
                viewModel.onEvent(SettingsViewEvent.PromoClicked)
            }
            designSystem.setOnClickListener {
                viewModel.onEvent(SettingsViewEvent.DesignSystemClicked)
            }
            // The switch writes straight to memoryLeaks without going through the view model;
            // renderViewState re-reads isEnabled on every Loaded render to set the checked state.
            memoryLeaksSwitch.setOnCheckedChangeListener { _, isChecked ->
                memoryLeaks.setEnabled(isChecked)
            }
        }

        // filterNotNull drops null states before rendering. Both collectors run in the view
        // lifecycle scope, so they stop when the view is destroyed and start again in the next
        // onViewCreated.
        viewModel.state.filterNotNull().onEach(::renderViewState).launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.effects.onEach(::handleViewEffect).launchIn(viewLifecycleOwner.lifecycleScope)
        val group = binding.shortcuts.items
        // toList takes a snapshot of the shortcut children as they are now, so views added to the
        // group later are not passed.
        ViewsLifecycle.attach(viewLifecycleOwner, group.children.toList())
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including each return from an activity launched by this screen.
        screenTracker.trackScreen("Other - Dashboard")
    }

    override fun onLogoutConfirmed() {
        viewModel.onEvent(SettingsViewEvent.LogoutConfirmed)
    }

    override fun onLoadingCancelled() {
        // Cancelling the job makes the finally block in the OpenBodyShops branch hide the loading
        // dialog; nothing happens if no lookup has started.
        bodyShopsJob?.cancel(null)
    }

    private fun renderViewState(state: ViewState) {
        when (state) {
            ViewState.Hidden -> {
                // A Hidden state renders nothing here and only launches login from the host
                // activity.
                loginRouter.launchFrom(requireActivity(), true, false)
            }

            is ViewState.Loaded -> {
                // Layout changes are animated on every render after the first one
                if (isFirstRender) {
                    isFirstRender = false
                } else {
                    // Called before the visibility changes below, so those changes happen after it
                    // on every render except the first.
                    LayoutTransitions.animate(binding.container)
                }
                binding.content.visibility = View.VISIBLE
                binding.mgmCard.isVisible = state.showMgmCard
                binding.promoCard.isVisible = state.showPromoCard
                binding.versionInfo.text = getString(
                    R.string.settings_item_info_format,
                    versionName,
                    versionCodeProvider.get(),
                    state.revision,
                )
                binding.shortcuts.roadAssistance.isVisible = state.showRoadAssistance
                binding.shortcuts.archivedInsurances.isVisible = state.showArchivedInsurances
                binding.shortcuts.bodyShops.isVisible = state.showBodyShops
                binding.shortcuts.claims.isVisible = state.showClaims
                binding.shortcuts.hiddenSaves.isVisible = state.showHiddenSaves

                // A local check for exactly VISIBLE, so a child that is INVISIBLE or GONE counts
                // as hidden.
                fun View.isVisible(): Boolean {
                    return visibility == View.VISIBLE
                }

                val group = binding.shortcuts.items

                // This scans every child of the items group, not only the five shortcuts set
                // above. For example, if all five are hidden and there are no other children, the
                // title, scroll and spacer are hidden too.
                val hasVisibleChildren = group.children.any { it.isVisible() }
                binding.shortcutsTitle.isVisible = hasVisibleChildren
                binding.shortcuts.scroll.isVisible = hasVisibleChildren
                binding.shortcutsSpace.isVisible = hasVisibleChildren

                binding.designSystem.isVisible = state.showDesignSystem
                binding.designSystemDivider.isVisible = state.showDesignSystem

                binding.memoryLeaksSwitch.isChecked = memoryLeaks.isEnabled()
                // The switch and its divider appear only where memoryLeaks reports that it is
                // available.
                binding.memoryLeaksSwitch.isVisible = memoryLeaks.isAvailable()
                binding.memoryLeaksDivider.isVisible = memoryLeaks.isAvailable()

                // Spacers between the two cards
                binding.cardsSpace.isVisible = binding.mgmCard.isVisible && binding.promoCard.isVisible
                // These lines read the card visibility assigned above, so they must stay after it.
                // For example, with the mgm card shown and the promo card hidden, cardsSpace is
                // hidden and cardsBottomSpace is shown.
                binding.cardsBottomSpace.isVisible = binding.mgmCard.isVisible || binding.promoCard.isVisible
            }
        }
    }

    private fun handleViewEffect(effect: ViewEffect) {
        when (effect) {
            ViewEffect.OpenProfile -> {
                startActivity(Intent(requireContext(), ProfileActivity::class.java))
            }

            ViewEffect.OpenLicenses -> {
                startActivity(Intent(requireContext(), LicensesActivity::class.java))
            }

            ViewEffect.OpenHiddenSaves -> {
                startActivity(HiddenSavesActivity.createIntent(requireContext()))
            }

            ViewEffect.OpenMgm -> {
                startActivity(mgmDetailRouter.createIntent(
                    MgmDetailRouter.Source.Settings,
                    null,
                    ))
            }

            ViewEffect.OpenClaims -> {
                startActivity(claimsFlowRouter.createIntent(requireContext()))
            }

            ViewEffect.OpenRoadAssistance -> {
                startActivity(roadAssistanceVehiclesRouter.createIntent(requireContext()))
            }

            ViewEffect.OpenArchivedInsurances -> {
                startActivity(archivedInsurancesRouter.createIntent(requireContext()))
            }

            is ViewEffect.OpenExternalLink -> {
                // A false return from openLinkInFragment leads to the no-browser snackbar,
                // anchored to snackbarAnchor like the network error below.
                if (!externalLinksRouter.openLinkInFragment(this, effect.link)) {
                    Snackbar.make(binding.container, R.string.error_no_browser_installed, Snackbar.LENGTH_LONG)
                        .setAnchorView(binding.snackbarAnchor)
                        .show()
                }
            }

            ViewEffect.OpenBodyShops -> {
                // Runs in the view lifecycle scope, so destroying the view cancels the lookup as
                // well as onLoadingCancelled. The loading dialog is shown before createIntent is
                // called.
                bodyShopsJob = viewLifecycleOwner.lifecycleScope.launch {
                    LoadingDialog.showLoading(childFragmentManager, true)
                    try {
                        val intent = bodyShopsRouter.createIntent()
                        // A null intent produces a retry snackbar instead of navigation.
                        if (intent != null) {
                            startActivity(intent)
                        } else {
                            Snackbar.make(binding.container, R.string.error_network_retry, Snackbar.LENGTH_LONG)
                                .setAnchorView(binding.snackbarAnchor)
                                .show()
                        }
                    } finally {
                        // The finally block hides the dialog after success, a null result, an
                        // exception or cancellation.
                        LoadingDialog.hideLoading(childFragmentManager)
                    }
                }
            }

            ViewEffect.OpenLogout -> {
                // Showing a DialogFragment commits a transaction, which throws if the manager's
                // state is already saved. The return leaves handleViewEffect and drops this
                // effect, so no dialog appears.
                childFragmentManager.let { fm ->
                    if (fm.isStateSaved || fm.isDestroyed) return

                    LogoutDialogFragment().show(childFragmentManager, "logout")
                }
            }

            ViewEffect.OpenDesignSystem -> {
                startActivity(designSystemPreviewRouter.createIntent())
            }
        }
    }

    companion object
}
