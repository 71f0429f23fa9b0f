/*
 * Shows the user's insurance dashboard by sending each user action to DashboardViewModel as a
 * DashboardEvent and drawing whatever the view model emits back. onViewCreated wires the views and
 * collects five view-model flows in the view lifecycle scope. State goes to renderState and
 * one-shot navigation goes to handleNavigation, while the offline, loading-dialog and refreshing
 * flags each go to their own setter. renderState switches between the loading, error, content and
 * empty layouts, picks the motor or home pager adapter through setAdapters and setVehicles, and
 * drives the insurance-type tabs on tabsHost. A global layout listener, added in onStart and
 * removed in onStop, decides whether the app bar header may scroll away, and two once-only flags
 * survive recreation through the saved instance state.
 */
package it.prima.feature.dashboard

import android.animation.ValueAnimator
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.app.AlertDialog
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.animation.doOnEnd
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import app.DashboardCallToActionAdapter
import common.AppUpdateFlow
import common.CallToActionsState
import common.reportError
import common.DashboardEvent
import common.DashboardNavigation
import common.DashboardState
import common.ExternalLinksRouter
import common.FamilyQuoteLandingRouter
import common.FeedbackDialogRouter
import common.FragmentViewBindingDelegate
import common.HandlerCallbackRemover
import common.HomeInsuranceRouter
import common.InsuranceRouter
import common.InsuranceType
import shared.DashboardEntry
import shared.DashboardSection
import common.LifecycleAwareRunnable
import common.LoadingDialog
import common.MotorInsuranceOnBoardingRouter
import common.PagerPeekDecoration
import common.ScreenTracker
import common.SendNotificationsPermissionRequest
import androidx.lifecycle.SavedStateHandle as StateHandle
import common.UserPaymentMethodsRouter
import common.ViewLifecycleLazy
import common.doOnDestroy
import common.runWhenLaidOut
import common.toDisplayString
import dagger.hilt.android.AndroidEntryPoint
import dashboard.DashboardViewModel
import dashboard.FaqOtherUsersWithSameContractorInsurancesActivity
import it.prima.R
import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction
import it.prima.feature.dashboard.home.HomeProductsPagerAdapter
import it.prima.feature.dashboard.motor.VehiclesPagerAdapter
import it.prima.feature.dashboard.troubleshooting.EmptyDashboardTroubleshootingActivity
import it.prima.feature.dashboard.ui.DashboardFabBehavior
import it.prima.feature.insurance.home.HomeInsurance
import it.prima.feature.insurance.motor.model.Insurance
import it.prima.feature.insurance.selector.InsuranceTypeTabLayout
import it.prima.feature.insurance.navigation.MgmDetailRouter
import it.prima.feature.onboarding.motor.MotorInsuranceOnBoardingInput
import it.prima.feature.onboarding.motor.MotorInsuranceOnBoardingSource
import it.prima.feature.quotation.QuotationRouter
import it.prima.feature.quotation.home.save.HomeSave
import it.prima.feature.quotation.motor.save.model.SaveSummary
import it.prima.feature.roadassistance.RoadAssistanceRequest
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.DashboardBinding
import o.ReactivationIntentFactory
import o.RoadAssistanceIntentFactory

/**
 * Hilt injects the lateinit fields below when the fragment attaches, so they must not be read
 * before that. The fragment is also the LoadingDialog listener, which lets a cancelled loading
 * dialog cancel the pending payment-methods job.
 */
@AndroidEntryPoint(Fragment::class)
class DashboardFragment : Hilt_DashboardFragment(R.layout.fragment_dashboard), LoadingDialog.Listener {

    /**
     * Kept so setAdapters can unregister the previous callback before registering a new one.
     * Without this, each Content render would stack another callback on productsPager and keep
     * firing stale onPageChanged lambdas.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    /**
     * Holds the offline bar animation that is running. It is cleared when the animation ends and
     * cancelled in onDestroyView, so no update listener touches a destroyed view.
     */
    private var offlineBarAnimator: ValueAnimator? = null
    /**
     * Set once the force_dashboard_refresh argument has triggered a refresh, and written to the
     * saved state. This makes that extra refresh happen once per fragment, even across recreation.
     */
    private var alreadyForceRefreshed = false
    /**
     * Set once the payment feedback dialog has been shown and restored from saved state. A
     * recreated fragment with the same source argument therefore does not show the dialog again.
     */
    private var feedbackDialogAlreadyShown = false
    /**
     * Holds the job that builds and starts the payment-methods intent. onLoadingCancelled cancels
     * it when the user dismisses the loading dialog.
     */
    private var loadingJob: Job? = null
    /**
     * Holds the last value applied by setAppBarScrollable and starts as true. It lets that method
     * skip layout-param updates when nothing changed, which matters because the method runs on
     * every global layout pass.
     */
    private var appBarScrollable = true
    /**
     * Holds the listener instance added in onStart, so onStop removes exactly that one.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    @Inject
    internal lateinit var reactivationRouter: ReactivationIntentFactory

    @Inject
    internal lateinit var quotationRouter: QuotationRouter

    @Inject
    internal lateinit var insuranceRouter: InsuranceRouter

    @Inject
    internal lateinit var externalLinksRouter: ExternalLinksRouter

    @Inject
    internal lateinit var roadAssistanceGeoTrackingRouter: RoadAssistanceIntentFactory

    @Inject
    internal lateinit var homeInsuranceRouter: HomeInsuranceRouter

    @Inject
    internal lateinit var userPaymentMethodsRouter: UserPaymentMethodsRouter

    @Inject
    internal lateinit var familyQuoteLandingRouter: FamilyQuoteLandingRouter

    @Inject
    internal lateinit var mgmDetailRouter: MgmDetailRouter

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    @Inject
    internal lateinit var feedbackDialogRouter: FeedbackDialogRouter

    @Inject
    internal lateinit var appUpdateFlow: AppUpdateFlow

    @Inject
    internal lateinit var sendNotificationsPermissionRequest: SendNotificationsPermissionRequest

    @Inject
    internal lateinit var motorInsuranceOnBoardingRouter: MotorInsuranceOnBoardingRouter

    /**
     * Owns the insurance-type tabs. renderState shows them only for Content and hides them in
     * every other state, and onDestroyView hides them as well.
     */
    @Inject
    internal lateinit var tabsHost: InsuranceTypeTabLayout.TabsHost

    private val binding by FragmentViewBindingDelegate(this, DashboardBinding::bind)
    private val viewModel: DashboardViewModel by viewModels()
    /**
     * Main-thread handler used to post the app bar expansion after a tab switch. Each posted
     * runnable is also registered for removal when the view is destroyed.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * This and the click lambdas below only turn UI callbacks into DashboardEvents. The view model
     * decides what happens next, usually through the navigation flow.
     */
    private val onInsuranceClick: (Insurance) -> Unit = { insurance ->
        viewModel.onEvent(DashboardEvent.InsuranceClicked(insurance))
    }

    /**
     * Unlike the other click lambdas, this one is public. The call-to-action adapter built in
     * onViewCreated calls it with the clicked item and its pager position.
     */
    val onCallToActionClick: (UiDashboardCallToAction, Int) -> Unit = { action, position ->
        viewModel.onEvent(DashboardEvent.CallToActionClicked(action, position))
    }

    private val onTroubleshootingClick: () -> Unit = {
        viewModel.onEvent(DashboardEvent.TroubleshootingClicked)
    }

    private val onSaveClick: (SaveSummary, String) -> Unit = { summary, source ->
        viewModel.onEvent(DashboardEvent.SaveClicked(summary, source))
    }

    private val onAddProductClick: () -> Unit = {
        viewModel.onEvent(DashboardEvent.AddProductClicked)
    }

    /** The motor pages' invite-a-friend footer opens the invite-a-friend detail. */
    private val onMgmInfoClick: () -> Unit = {
        startActivity(mgmDetailRouter.createIntent(MgmDetailRouter.Source.Dashboard, null))
    }

    /**
     * Adapter for the motor pages. setAdapters puts it on productsPager when MOTOR is selected,
     * and it is fed its list on every Content render.
     */
    private val vehiclesPagerAdapter by ViewLifecycleLazy(this) {
        VehiclesPagerAdapter(onInsuranceClick, onSaveClick, onAddProductClick, onMgmInfoClick)
    }

    /**
     * Adapter for the home pages, which gets its click handlers inline so that each insurance or
     * save becomes its own DashboardEvent. It calls requireContext, so it must first be read while
     * the fragment is attached.
     */
    private val homePropertiesPagerAdapter by ViewLifecycleLazy(this) {
        HomeProductsPagerAdapter(
            requireContext(),
            { insurance: HomeInsurance -> viewModel.onEvent(DashboardEvent.HomeInsuranceClicked(insurance)) },
            { save: HomeSave -> viewModel.onEvent(DashboardEvent.HomeSaveClicked(save)) },
            onAddProductClick
        )
    }

    /**
     * Built on the first NotificationsPermission navigation and reused after that. NONE thread
     * safety is used because it is only read from handleNavigation, which runs in the main-thread
     * lifecycle scope.
     */
    private val notificationsPermissionDialog by lazy(LazyThreadSafetyMode.NONE) {
        AlertDialog.Builder(requireActivity())
            .setTitle(R.string.dashboard_notifications_permission_dialog_title)
            .setMessage(R.string.dashboard_notifications_permission_dialog_message)
            .setPositiveButton(R.string.dashboard_notifications_permission_dialog_ok) { _, _ ->
                if (view != null) {
                    viewLifecycleOwner.lifecycleScope.launch {
                        sendNotificationsPermissionRequest()
                    }
                }
            }
            .setNegativeButton(R.string.dashboard_notifications_permission_dialog_cancel) { _, _ ->
                viewModel.onEvent(DashboardEvent.NotificationsPermissionDenied)
            }
            .setCancelable(true)
            .create()
    }

    /**
     * Restores the two once-only flags first, because the source check below and the force-refresh
     * check in renderState both read them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (savedInstanceState != null) {
            alreadyForceRefreshed = savedInstanceState.getBoolean("already_force_refreshed", false)
            feedbackDialogAlreadyShown = savedInstanceState.getBoolean("is_feedback_dialog_already_shown", false)
        }

        binding.swipeRefresh.setColorSchemeResources(R.color.actionBase)
        // Pull to refresh only sends Refresh. The spinner is switched back off through the
        // isRefreshing flow and setRefreshing.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.onEvent(DashboardEvent.Refresh)
        }

        // listeners is added to with +=, so this handler sits beside any others already
        // registered.
        binding.roadAssistanceTracking.listeners += { request: RoadAssistanceRequest ->
            viewModel.onEvent(DashboardEvent.RoadAssistanceRequestClicked(request))
        }

        val callToActionPager = binding.callToActionPager
        PagerPeekDecoration.applyTo(callToActionPager)
        // The adapter receives its own lambda that calls onCallToActionClick. showCallToActions
        // later reaches the adapter again by casting the pager's adapter.
        val callToActionAdapter = DashboardCallToActionAdapter { action, position -> onCallToActionClick(action, position) }
        callToActionPager.adapter = callToActionAdapter

        // Collection runs in the view's lifecycleScope, so it is cancelled with the view and
        // started again for each new view. It keeps running while the fragment is stopped, unlike
        // the RESUMED-bound tracking at the end of this method.
        viewModel.state.onEach(::renderState).launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.navigation.onEach(::handleNavigation).launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.isOffline.onEach(::showOfflineBar).launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.showLoadingDialog.onEach(::setLoadingDialogVisible).launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.isRefreshing.onEach(::setRefreshing).launchIn(viewLifecycleOwner.lifecycleScope)

        // Only checked while attached to an activity. When Play Services is not usable, the result
        // code is reported as an error and the library is then asked to prompt the user to fix it.
        activity?.let { hostActivity ->
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(hostActivity)
            if (resultCode != ConnectionResult.SUCCESS) {
                reportError(
                    RuntimeException("Google Play Services are not available. Result code: $resultCode")
                )
                googleApiAvailability.makeGooglePlayServicesAvailable(hostActivity)
            }
        }

        // API 33 added the typed getSerializable overload and deprecated the untyped one. On older
        // releases the value is cast instead, and a value of another type becomes null.
        val source = arguments?.let { arguments ->
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getSerializable("source", DashboardEntry.Source::class.java)
            } else {
                arguments.getSerializable("source") as? DashboardEntry.Source
            }
        }
        // A null source, or a dialog that was already shown, skips this block. PAYMENT_THANK_YOU
        // is the only source with a branch, and it sets the flag right after showing the dialog.
        if (source != null && !feedbackDialogAlreadyShown) {
            when (source) {
                DashboardEntry.Source.PAYMENT_THANK_YOU -> {
                    feedbackDialogRouter.show(
                        childFragmentManager,
                        "feedback-dialog",
                        FeedbackDialogRouter.Type.PAYMENT
                    )
                    feedbackDialogAlreadyShown = true
                }
            }
        }

        binding.fab.setOnClickListener {
            viewModel.onEvent(DashboardEvent.FabClicked)
        }

        // Replaces the coordinator behavior of the FAB with a DashboardFabBehavior built around
        // the behavior it had before.
        binding.fab.updateLayoutParams<CoordinatorLayout.LayoutParams> {
            behavior = DashboardFabBehavior(binding.fab.behavior)
        }

        // repeatOnLifecycle restarts the block on each resume. The screen is therefore tracked
        // once per visit to RESUMED, under the fragment's simple class name.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                screenTracker.track(this@DashboardFragment.javaClass.simpleName)
            }
        }
    }

    /**
     * Re-evaluates header scrolling on every layout pass of the coordinator, because the pages and
     * their heights change after data arrives.
     */
    override fun onStart() {
        super.onStart()
        with(binding) {
            // The header may scroll away only when the content does not fit below it
            val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                // Before setAdapters runs, the pager has no adapter and nothing is decided.
                val adapter = productsPager.adapter ?: return@OnGlobalLayoutListener
                when (adapter.itemCount) {
                    // With no pages there is nothing to scroll under the header, so the header is
                    // pinned.
                    0 -> {
                        setAppBarScrollable(false)
                    }
                    1 -> {
                        // With exactly one page, the view tagged tag_dashboard_scrollable_view is
                        // looked up inside the pager. If it is not found yet, the previous scroll
                        // setting is kept.
                        val customTabDashboard = productsPager.findViewWithTag<ViewGroup>(
                            getString(R.string.tag_dashboard_scrollable_view)
                        )
                        if (customTabDashboard != null) {
                            // The content height is the sum of each child's height plus its top
                            // and bottom margins. The available space is the coordinator height
                            // minus its vertical padding, the app bar height and margins, and the
                            // margins and padding of both the pager and the tagged view. For
                            // example, a 1600 px coordinator with a 300 px app bar and nothing
                            // else leaves 1300 px. Children totalling 1250 px keep the header
                            // fixed, while 1350 px let it scroll. Every child must use
                            // MarginLayoutParams, or the cast throws.
                            setAppBarScrollable(
                                customTabDashboard.children.sumOf { child ->
                                    child.height + (child.layoutParams as ViewGroup.MarginLayoutParams).run {
                                        topMargin + bottomMargin
                                    }
                                } > coordinator.height -
                                    (coordinator.paddingTop + coordinator.paddingBottom) -
                                    appBar.height -
                                    (appBar.layoutParams as ViewGroup.MarginLayoutParams).run {
                                        topMargin + bottomMargin
                                    } -
                                    (productsPager.layoutParams as ViewGroup.MarginLayoutParams).run {
                                        topMargin + bottomMargin
                                    } -
                                    (productsPager.paddingTop +
                                    productsPager.paddingBottom) -
                                    (customTabDashboard.layoutParams as ViewGroup.MarginLayoutParams).run {
                                        topMargin + bottomMargin
                                    } -
                                    (customTabDashboard.paddingTop + customTabDashboard.paddingBottom)
                            )
                        }
                    }
                    else -> {
                        // With two or more pages, the header is set to scroll without measuring
                        // anything.
                        setAppBarScrollable(true)
                    }
                }
            }
            // The listener is removed when the fragment stops.
            coordinator.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
            globalLayoutListener = onGlobalLayoutListener
        }
    }

    override fun onStop() {
        // Runs before super.onStop, while binding still points at the view that holds the
        // listener.
        globalLayoutListener?.let { binding.coordinator.viewTreeObserver.removeOnGlobalLayoutListener(it) }
        globalLayoutListener = null
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, including when the user returns from the screens this fragment
        // starts.
        viewModel.onEvent(DashboardEvent.Resumed)
    }

    /**
     * Applies SCROLL_FLAG_SCROLL, or no flag, to vehicleTitle and callToActionPager together, so
     * they scroll or stay as one. The early return stops the layout listener from changing layout
     * params on each pass. Such a change would request another layout and call this method again.
     */
    private fun setAppBarScrollable(scrollable: Boolean) {
        if (appBarScrollable == scrollable) {
            return
        }
        appBarScrollable = scrollable
        val flags = if (scrollable) AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL else 0
        binding.vehicleTitle.setScrollFlags(flags)
        binding.callToActionPager.setScrollFlags(flags)
    }

    private fun showSnackbar(message: Int) {
        with(binding) {
            Snackbar.make(coordinator, coordinator.resources.getText(message), Snackbar.LENGTH_LONG).apply {
                // Anchored to snackbarAnchor so the bar appears above that view instead of at the
                // coordinator's bottom edge.
                anchorView = snackbarAnchor
                show()
            }
        }
    }

    /**
     * Called on every Content render, so it first unregisters the last page callback. Otherwise
     * callbacks that belong to the other type's adapter would keep firing.
     */
    private fun setAdapters(recyclerViewAdapter: RecyclerView.Adapter<*>, onPageChanged: (position: Int) -> Unit) {
        with(binding) {
            pageChangeCallback?.let { productsPager.unregisterOnPageChangeCallback(it) }
            productsPager.adapter = recyclerViewAdapter
            tabLayout.setupWithViewPager(productsPager)
            val callback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) = onPageChanged(position)
            }
            productsPager.registerOnPageChangeCallback(callback)
            pageChangeCallback = callback
            // ViewPager2 holds its pages in an inner RecyclerView, so the overscroll glow can only
            // be turned off on that first RecyclerView child.
            productsPager.children.filterIsInstance<RecyclerView>().firstOrNull()?.overScrollMode =
                View.OVER_SCROLL_NEVER
        }
    }

    /**
     * Chooses the header for the item list and sets the app bar elevation to match. An empty list
     * shows no header. A single item shows its text in vehicleTitle; for example, one car reads as
     * brand, model and plate. Two or more items show the tab layout with
     * dashboard_appbar_elevation.
     */
    private fun <T> setVehicles(vehicleNames: List<T>, itemToString: (T) -> String) {
        when (vehicleNames.size) {
            0 -> {
                hideVehicles()
                setAppBarElevation(0f)
            }
            1 -> {
                binding.tabLayout.visibility = View.GONE
                binding.vehicleTitle.visibility = View.VISIBLE
                binding.vehicleTitle.text = itemToString(vehicleNames.first())
                setAppBarElevation(0f)
            }
            else -> {
                // Forces the title's measured size to 0 by 0 before it is hidden.
                binding.vehicleTitle.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.EXACTLY)
                )
                binding.vehicleTitle.visibility = View.GONE
                binding.tabLayout.visibility = View.VISIBLE
                setAppBarElevation(resources.getDimensionPixelSize(R.dimen.dashboard_appbar_elevation).toFloat())
            }
        }
    }

    private fun hideVehicles() {
        binding.vehicleTitle.visibility = View.GONE
        binding.tabLayout.visibility = View.GONE
    }

    private fun setAppBarElevation(elevation: Float) {
        runWhenLaidOut(binding.appBar, viewLifecycleOwner) {
            binding.appBar.elevation = elevation
        }
    }

    /**
     * Hidden and Empty both just hide the pager. Only Available fills it with items and shows it.
     */
    private fun handleCallToActions(state: CallToActionsState) {
        when (state) {
            is CallToActionsState.Available -> {
                showCallToActions(state.callToActions)
            }
            CallToActionsState.Hidden -> {
                binding.callToActionPager.visibility = View.GONE
            }
            CallToActionsState.Empty -> {
                binding.callToActionPager.visibility = View.GONE
            }
        }
    }

    private fun showCallToActions(callToActions: List<UiDashboardCallToAction>) {
        with(binding) {
            (callToActionPager.adapter as? DashboardCallToActionAdapter)?.submitList(callToActions)
            callToActionPager.visibility = View.VISIBLE
        }
    }

    /**
     * Called by LoadingDialog when the user cancels it. Cancelling loadingJob runs that job's
     * finally block, which hides the dialog, and the view model is told as well.
     */
    override fun onLoadingCancelled() {
        loadingJob?.cancel()
        loadingJob = null
        viewModel.onEvent(DashboardEvent.LoadingCancelled)
    }

    /**
     * Remembers whether the spinner was showing, clears it, and disables pulling. If the spinner
     * was on, it is shown again, so a running indicator stays visible while new pulls are blocked.
     */
    private fun disableSwipeRefresh() {
        with(binding) {
            val refreshing = swipeRefresh.isRefreshing
            swipeRefresh.isRefreshing = false
            swipeRefresh.isEnabled = false
            if (refreshing) {
                swipeRefresh.isRefreshing = refreshing
            }
        }
    }

    /**
     * Drops the offline animator's listeners and cancels it so no update reaches the old binding.
     * The shared tabs are hidden because they belong to this view.
     */
    override fun onDestroyView() {
        offlineBarAnimator?.removeAllUpdateListeners()
        offlineBarAnimator?.cancel()
        offlineBarAnimator = null
        tabsHost.hideTabs()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the same keys that onViewCreated reads back.
        outState.putBoolean("already_force_refreshed", alreadyForceRefreshed)
        outState.putBoolean("is_feedback_dialog_already_shown", feedbackDialogAlreadyShown)
    }

    /**
     * The view must sit directly in an AppBarLayout, because only its LayoutParams carry scroll
     * flags.
     */
    private fun View.setScrollFlags(flags: Int) {
        updateLayoutParams<AppBarLayout.LayoutParams> {
            scrollFlags = flags
        }
    }

    /**
     * Carries out each one-shot navigation from the view model. Most cases start an activity built
     * by an injected router, and the error cases show a Snackbar.
     */
    private fun handleNavigation(navigation: DashboardNavigation) {
        when (navigation) {
            is DashboardNavigation.InsuranceDetail -> {
                startActivity(insuranceRouter.insuranceDetailIntent(requireContext(), navigation.insurance, false))
            }
            DashboardNavigation.GenericError -> {
                showSnackbar(R.string.error_generic_retry)
            }
            is DashboardNavigation.ExternalLinkPage -> {
                // openLinkInFragment returns false when it could not open the link, and that case
                // is reported as no browser installed.
                if (!externalLinksRouter.openLinkInFragment(this, navigation.link)) {
                    showSnackbar(R.string.error_no_browser_installed)
                }
            }
            DashboardNavigation.AppUpdate -> {
                // appUpdateFlow.start suspends, so it runs in the view scope and is cancelled if
                // the view goes away.
                viewLifecycleOwner.lifecycleScope.launch {
                    appUpdateFlow.start(requireActivity())
                }
            }
            is DashboardNavigation.RoadAssistanceTracking -> {
                startActivity(roadAssistanceGeoTrackingRouter.createIntent(requireContext(), navigation.request))
            }
            is DashboardNavigation.MotorSave -> {
                startActivity(quotationRouter.createIntent(navigation.save, navigation.origin))
            }
            // NetworkError and NetworkUnavailable show the same retry message.
            DashboardNavigation.NetworkError -> {
                showSnackbar(R.string.error_network_retry)
            }
            DashboardNavigation.NetworkUnavailable -> {
                showSnackbar(R.string.error_network_retry)
            }
            DashboardNavigation.MgmDetail -> {
                startActivity(mgmDetailRouter.createIntent(MgmDetailRouter.Source.Dashboard, null))
            }
            DashboardNavigation.Troubleshooting -> {
                startActivity(EmptyDashboardTroubleshootingActivity.createIntent(requireContext()))
            }
            is DashboardNavigation.PaymentMethods -> {
                // Building this intent can suspend, so the loading dialog is shown while it runs.
                // The job is kept so that cancelling the dialog cancels the job.
                val createIntent: suspend () -> Intent = {
                    userPaymentMethodsRouter.paymentMethodsIntent(requireContext(), navigation.insuranceId)
                }
                loadingJob = viewLifecycleOwner.lifecycleScope.launch {
                    setLoadingDialogVisible(true)
                    try {
                        // If no activity can handle the intent, a Snackbar is shown instead. Any
                        // other exception is not caught here.
                        startActivity(createIntent())
                    } catch (exception: ActivityNotFoundException) {
                        showSnackbar(R.string.dashboard_error_launching_new_screen)
                    } finally {
                        // Runs on success, on failure and on cancellation, so the dialog is hidden
                        // however the job ends.
                        setLoadingDialogVisible(false)
                    }
                }
            }
            is DashboardNavigation.HomeInsuranceDetail -> {
                startActivity(homeInsuranceRouter.homeInsuranceIntent(requireContext(), navigation.homeInsurance))
            }
            is DashboardNavigation.HomeSaveDetail -> {
                // Home saves go through the same quotation router as motor saves.
                startActivity(quotationRouter.createIntent(navigation.save, navigation.origin))
            }
            is DashboardNavigation.Reactivation -> {
                startActivity(
                    reactivationRouter.createIntent(
                        requireContext(),
                        navigation.insuranceId,
                        navigation.action,
                        navigation.date
                    )
                )
            }
            is DashboardNavigation.MotorInsuranceOnBoarding -> {
                startActivity(
                    motorInsuranceOnBoardingRouter.onBoardingIntent(
                        MotorInsuranceOnBoardingInput(navigation.insurance, MotorInsuranceOnBoardingSource.Dashboard)
                    )
                )
            }
            DashboardNavigation.AddProduct -> {
                startActivity(FaqOtherUsersWithSameContractorInsurancesActivity.createIntent(requireContext()))
            }
            DashboardNavigation.NotificationsPermission -> {
                notificationsPermissionDialog.show()
            }
            DashboardNavigation.FamilyQuoteLanding -> {
                startActivity(familyQuoteLandingRouter.landingIntent())
            }
            is DashboardNavigation.OpenIntent -> {
                // Starts the Intent that the view model prepared, unchanged.
                startActivity(navigation.intent)
            }
        }
    }

    /**
     * Each branch sets the error, loading, products and empty views itself. After any state,
     * exactly one of those four is visible.
     */
    private fun renderState(state: DashboardState) {
        when (state) {
            DashboardState.Loading -> {
                // The retry handler is cleared outside Error, so a leftover tap does nothing.
                binding.errorView.setOnRetryClick(null)
                disableSwipeRefresh()
                binding.errorView.visibility = View.GONE
                binding.loadingView.visibility = View.VISIBLE
                binding.productsPager.visibility = View.GONE
                binding.emptyView.visibility = View.GONE
                hideVehicles()
                tabsHost.hideTabs()
            }
            DashboardState.Error -> {
                // Retry is wired only while the error view is shown.
                binding.errorView.setOnRetryClick {
                    viewModel.onEvent(DashboardEvent.Retry)
                }
                disableSwipeRefresh()
                binding.errorView.visibility = View.VISIBLE
                binding.loadingView.visibility = View.GONE
                binding.productsPager.visibility = View.GONE
                binding.emptyView.visibility = View.GONE
                hideVehicles()
                tabsHost.hideTabs()
            }
            is DashboardState.Content -> {
                binding.errorView.setOnRetryClick(null)
                // Pull to refresh is enabled again in Content and Empty, after disableSwipeRefresh
                // turned it off for Loading and Error.
                binding.swipeRefresh.isEnabled = true
                binding.errorView.visibility = View.GONE
                binding.loadingView.visibility = View.GONE
                binding.emptyView.visibility = View.GONE
                binding.productsPager.visibility = View.VISIBLE

                val fab = binding.fab
                // Once the FAB is laid out, it is extended for MOTOR and shrunk for any other
                // selected type.
                runWhenLaidOut(fab, viewLifecycleOwner) {
                    if (state.selectedType == InsuranceType.MOTOR) {
                        fab.extend()
                    } else {
                        fab.shrink()
                    }
                }

                val availableTypes = state.availableTypes
                // The motor and home tabs are offered only when their type is in availableTypes,
                // and the current selection is passed along.
                tabsHost.showTabs(
                    InsuranceTypeTabLayout.Config(
                        availableTypes.contains(InsuranceType.MOTOR),
                        availableTypes.contains(InsuranceType.HOME),
                        state.selectedType
                    ) { type: InsuranceType ->
                        val lifecycleOwner = viewLifecycleOwner
                        // Selecting a tab expands the app bar on a later main-loop turn and sends
                        // InsuranceTypeSelected right away.
                        val expandAppBar = Runnable { binding.appBar.setExpanded(true) }
                        // The posted runnable is skipped once the view is gone and removed on destroy
                        val lifecycleAwareRunnable = LifecycleAwareRunnable(lifecycleOwner, expandAppBar)
                        mainHandler.post(lifecycleAwareRunnable)
                        doOnDestroy(lifecycleOwner, HandlerCallbackRemover(mainHandler, lifecycleAwareRunnable))
                        viewModel.onEvent(DashboardEvent.InsuranceTypeSelected(type))
                    }
                )

                // The visible adapter follows selectedType. Only motor page changes report
                // VehicleSelected, because the home page callback is empty.
                when (state.selectedType) {
                    InsuranceType.MOTOR -> {
                        setAdapters(vehiclesPagerAdapter) { position ->
                            viewModel.onEvent(
                                DashboardEvent.VehicleSelected(vehiclesPagerAdapter.itemAt(position).vehicle)
                            )
                        }
                        setVehicles(state.vehicles) { vehicle ->
                            "${vehicle.brand} ${vehicle.model} ${vehicle.plate.value}"
                        }
                    }
                    InsuranceType.HOME -> {
                        setAdapters(homePropertiesPagerAdapter) { }
                        // The home header text is the property's displayed address, followed by a
                        // dash and its usage value.
                        setVehicles(state.homeProperties) { property ->
                            "${property.address.toDisplayString(requireContext())} - ${property.usage.value}"
                        }
                    }
                }

                // Both adapters get fresh lists on every Content render, whichever type is
                // selected. Switching type therefore shows current data without waiting for
                // another state.
                vehiclesPagerAdapter.submitList(
                    state.vehicles.map { vehicle ->
                        VehiclesPagerAdapter.Item(vehicle, state.itemsEnabled, state.hasMgmCallToAction)
                    }
                )
                homePropertiesPagerAdapter.submitList(
                    state.homeProperties.map { property -> HomeProductsPagerAdapter.Item(property, state.itemsEnabled) }
                )

                val arguments = arguments
                // The force_dashboard_refresh argument sends one Refresh after the first Content.
                // The flag is set before the event is sent, so the Content produced by that
                // refresh does not trigger it again.
                if (arguments != null && arguments.getBoolean("force_dashboard_refresh", false) &&
                    !alreadyForceRefreshed
                ) {
                    alreadyForceRefreshed = true
                    viewModel.onEvent(DashboardEvent.Refresh)
                }

                handleCallToActions(state.callToActions)
                binding.roadAssistanceTracking.setRequests(state.roadAssistanceRequests)
            }
            is DashboardState.Empty -> {
                binding.swipeRefresh.isEnabled = true
                binding.errorView.visibility = View.GONE
                binding.loadingView.visibility = View.GONE
                binding.productsPager.visibility = View.GONE
                // The empty view's Compose content receives onTroubleshootingClick, which sends
                // TroubleshootingClicked.
                binding.emptyContent.setContent {
                    EmptyDashboardContent(onTroubleshootingClick)
                }
                hideVehicles()
                binding.emptyView.visibility = View.VISIBLE
                binding.roadAssistanceTracking.setRequests(state.roadAssistanceRequests)
                // Call-to-actions are always hidden in the empty state.
                handleCallToActions(CallToActionsState.Empty)
                tabsHost.hideTabs()
            }
        }
    }

    /**
     * Slides the offline bar by animating its top margin over 250 ms. Going offline animates from
     * the negative hidden margin to 0, and going online animates from 0 back to it. For example,
     * if the dimension resolves to -48 px, going offline animates -48 to 0.
     */
    private fun showOfflineBar(isOffline: Boolean) {
        val binding = binding
        var hiddenMargin = resources.getDimensionPixelSize(R.dimen.negative_offline_bar_height)
        val startMargin = if (isOffline) hiddenMargin else 0
        if (isOffline) {
            hiddenMargin = 0
        }
        val targetMargin = hiddenMargin
        // Layout params without margins count as 0. No animation runs when the bar is already at
        // its target, such as on a repeated emission of the same value.
        val currentMargin = (binding.offlineBarLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
        if (targetMargin != currentMargin) {
            val animator = ValueAnimator.ofInt(startMargin, targetMargin)
            animator.duration = 250L
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addUpdateListener { animation ->
                val margin = animation.animatedValue as Int
                binding.offlineBarLayout.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin = margin
                }
            }
            // Clears the field when the animation ends, so onDestroyView only has a running
            // animation to cancel.
            animator.doOnEnd { offlineBarAnimator = null }
            animator.start()
            offlineBarAnimator = animator
        }
    }

    /**
     * Uses the child fragment manager, so the dialog is tied to this fragment rather than to the
     * activity.
     */
    private fun setLoadingDialogVisible(visible: Boolean) {
        if (visible) {
            LoadingDialog.showLoading(childFragmentManager, true)
        } else {
            LoadingDialog.hideLoading(childFragmentManager)
        }
    }

    private fun setRefreshing(refreshing: Boolean) {
        // Only mirrors the view model's flag. Pull to refresh sets the spinner itself, and this is
        // what turns it off again.
        binding.swipeRefresh.isRefreshing = refreshing
    }

    companion object {
        /**
         * Builds the argument bundle that the rest of the fragment reads. renderState reads
         * force_dashboard_refresh, onViewCreated reads source, and the StateHandle extension below
         * reads preselected_section. A null source is stored as null, which skips the feedback
         * dialog.
         */
        fun newInstance(
            forceRefresh: Boolean,
            source: DashboardEntry.Source?,
            preselectedSection: DashboardSection?
        ): DashboardFragment {
            val fragment = DashboardFragment()
            fragment.arguments = bundleOf(
                "force_dashboard_refresh" to forceRefresh,
                "source" to source,
                "preselected_section" to preselectedSection
            )
            return fragment
        }

        /**
         * Reads preselected_section from a SavedStateHandle, which holds the fragment arguments
         * when the view model is created through viewModels. A stored value of another type throws
         * ClassCastException.
         */
        fun StateHandle.preselectedSection(): DashboardSection? =
            get("preselected_section") as DashboardSection?
    }
}
