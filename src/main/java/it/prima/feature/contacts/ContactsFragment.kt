/*
 * Renders the contacts screen and forwards every user tap to the view model as a
 * ContactsViewEvent. The view model answers through two flows that are collected in the view
 * lifecycle scope. viewState goes to renderViewState, which toggles groups, fills the road
 * assistance list, hosts the Compose claims section and starts any pending claims action.
 * viewEffect goes to handleViewEffect, which shows a contacts dialog or opens the FAQ screen. Both
 * collections stop when the view is destroyed and start again on the next onViewCreated.
 */
package it.prima.feature.contacts

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.LaunchedEffect
import arrow.core.nonEmptyListOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import common.AppTheme
import common.ClaimsOfficeContent
import common.ContactsViewEvent
import common.ContactsViewModel
import common.ContentTransition
import common.FaqsRouter
import common.FragmentViewBindingDelegate
import common.RoadAssistanceContent
import common.RoadAssistanceRequestRouter
import common.ScreenTracker
import common.ViewLifecycleLazy
import common.getDrawableFromView
import common.setLeftDrawable
import common.setUpAppBar
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.claims.CymeLioRouter
import it.prima.feature.contacts.impl.databinding.FragmentContactsBinding
import it.prima.feature.insurance.motor.model.Insurance
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import o.UiPaymentMethodPayPal

@AndroidEntryPoint(Fragment::class)
class ContactsFragment : Hilt_ContactsFragment(R.layout.fragment_contacts) {

    @Inject
    internal lateinit var faqsRouter: FaqsRouter

    @Inject
    internal lateinit var roadAssistanceRequestRouter: RoadAssistanceRequestRouter

    @Inject
    internal lateinit var cymeLioRouter: CymeLioRouter

    @Inject
    internal lateinit var claimsReportRouter: UiPaymentMethodPayPal

    @Inject
    internal lateinit var screenTracker: ScreenTracker
    /**
     * The view model is scoped to this fragment, so it and its pending state outlive the view and
     * configuration changes.
     */
    private val viewModel: ContactsViewModel by viewModels()

    /**
     * The adapter's item callback turns a tap on a road assistance entry into an expand request
     * that carries the item the adapter passes in.
     */
    private val roadAssistanceContactsAdapter by ViewLifecycleLazy(this) {
        RoadAssistanceContactsAdapter { viewModel.onEvent(ContactsViewEvent.RoadAssistanceExpandRequest(it)) }
    }

    /**
     * The binding is built by FragmentContactsBinding::bind on the fragment's view, so it can only
     * be used while a view exists.
     */
    private val binding by FragmentViewBindingDelegate(this, FragmentContactsBinding::bind)

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the screen is tracked again each time the user comes back
        // from an activity started here.
        screenTracker.track("Contacts - Dashboard")
    }

    override fun onViewCreated(
        screenView: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(screenView, savedInstanceState)
        setUpAppBar(binding.toolbar)
        // Each of the four buttons gets its left icon and sends one parameterless event. The view
        // model decides whether a dialog effect or a state change follows.
        binding.button1.apply {
            setLeftDrawable(getDrawableFromView(R.drawable.ic_denuncia_sinistro_30dp))
            setOnClickListener {
                viewModel.onEvent(ContactsViewEvent.ClaimsRoadAssistanceInfoRequest)
            }
        }
        binding.button2.apply {
            setLeftDrawable(getDrawableFromView(R.drawable.ic_servizio_clienti_30dp))
            setOnClickListener {
                viewModel.onEvent(ContactsViewEvent.CustomerCareInfoRequest)
            }
        }
        binding.button3.apply {
            setLeftDrawable(getDrawableFromView(R.drawable.ic_segnalazioni_reclami_30dp))
            setOnClickListener {
                viewModel.onEvent(ContactsViewEvent.ComplaintsInfoRequest)
            }
        }
        binding.button4.apply {
            setLeftDrawable(getDrawableFromView(R.drawable.ic_utilizzo_dati_30dp))
            setOnClickListener {
                viewModel.onEvent(ContactsViewEvent.AppDataInfoRequest)
            }
        }
        // The adapter is attached before the state collection starts, so the first submitList
        // already has a list to fill.
        binding.contactNumbers.adapter = roadAssistanceContactsAdapter
        binding.claimsFaqButton.setOnClickListener {
            viewModel.onEvent(ContactsViewEvent.MotorClaimsFaqsInfoRequest)
        }
        binding.insuranceClaims.setOnClickListener {
            viewModel.onEvent(ContactsViewEvent.InsuranceClaimsInfoRequest)
        }
        binding.insuranceClaimsNew.setOnClickListener {
            viewModel.onEvent(ContactsViewEvent.InsuranceClaimsViewActionRequest)
        }
        // filterNotNull skips a null state, so nothing is rendered and contactsListScroll keeps
        // its layout visibility until the first real state arrives.
        viewModel.viewState
            .filterNotNull()
            .onEach(::renderViewState)
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.viewEffect
            .onEach(::handleViewEffect)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Each effect maps either to LegacyContactsDialogFragment args passed to showDialog, or to
     * starting the FAQ activity.
     */
    private fun handleViewEffect(effect: ViewEffect) {
        when (effect) {
            is ViewEffect.RoadAssistanceOptions -> {
                // This is the customer care dialog. A phone option carries the effect's rate
                // notice, a second option uses the effect's road assistance value, and a footer
                // holds the web link. trackScreen gives the name the dialog reports.
                val args = LegacyContactsDialogFragment.Args(
                    title = getString(R.string.contacts_dialog_customer_care_title),
                    description = getString(R.string.contacts_dialog_customer_care_description),
                    contactOptions = nonEmptyListOf(
                        LegacyContactsDialogFragment.Args.ContactOption.Phone(
                            effect.customerCarePhone,
                            getString(R.string.contacts_dialog_customer_care_phone_description),
                            effect.customerCarePhoneRateNotice,
                        ),
                        LegacyContactsDialogFragment.Args.ContactOption.Email(effect.roadAssistancePhone),
                    ),
                    footer = LegacyContactsDialogFragment.Args.Footer(
                        getString(R.string.contacts_dialog_customer_care_footer_title),
                        getString(R.string.contacts_dialog_customer_care_footer_subtitle),
                        effect.webLink,
                    ),
                    trackScreen = "Contacts - Popup Customer Care",
                )
                showDialog(args)
            }

            is ViewEffect.Complaints -> {
                // This is the complaints dialog, with two email options and no footer.
                val args = LegacyContactsDialogFragment.Args(
                    title = getString(R.string.contacts_dialog_complaints_title),
                    description = getString(R.string.contacts_dialog_complaints_description),
                    contactOptions = nonEmptyListOf(
                        LegacyContactsDialogFragment.Args.ContactOption.Email(effect.ivassEmail),
                        LegacyContactsDialogFragment.Args.ContactOption.Email(effect.complaintEmail),
                    ),
                    trackScreen = "Contacts - Popup Complaints",
                )
                showDialog(args)
            }

            is ViewEffect.AppDataInfo -> {
                val args = LegacyContactsDialogFragment.Args(
                    title = getString(R.string.contacts_dialog_data_info_title),
                    description = getString(R.string.contacts_dialog_data_info_description),
                    contactOptions = nonEmptyListOf(
                        LegacyContactsDialogFragment.Args.ContactOption.Email(effect.email),
                    ),
                    trackScreen = "Contacts - Popup Data Usage",
                )
                showDialog(args)
            }

            // The repairs dialog takes both numbers from string resources instead of the effect.
            // Both are marked canAdditionalCost = true, and unlike the dialogs above, no
            // trackScreen is passed.
            ViewEffect.HomeAssistanceRepairs -> {
                val args = LegacyContactsDialogFragment.Args(
                    title = getString(R.string.contacts_dialog_home_assistance_repairs_title),
                    description = getString(R.string.contacts_dialog_home_assistance_repairs_description),
                    contactOptions = nonEmptyListOf(
                        LegacyContactsDialogFragment.Args.ContactOption.Phone(
                            phone = getString(R.string.contact_claims_home_repairs_number_1),
                            description = getString(R.string.contact_claims_home_repairs_number_1_description),
                            canAdditionalCost = true,
                        ),
                        LegacyContactsDialogFragment.Args.ContactOption.Phone(
                            phone = getString(R.string.contact_claims_home_repairs_number_2),
                            description = getString(R.string.contact_claims_home_repairs_number_2_description),
                            canAdditionalCost = true,
                        ),
                    ),
                )
                showDialog(args)
            }

            // The legal advice dialog has a single resource number marked canAdditionalCost =
            // false.
            ViewEffect.HomeAssistanceLegalAdvice -> {
                val args = LegacyContactsDialogFragment.Args(
                    title = getString(R.string.contacts_dialog_home_assistance_legal_advice_title),
                    description = getString(R.string.contacts_dialog_home_assistance_legal_advice_description),
                    contactOptions = nonEmptyListOf(
                        LegacyContactsDialogFragment.Args.ContactOption.Phone(
                            phone = getString(R.string.contacts_dialog_home_assistance_legal_advice_number),
                            description = getString(R.string.contacts_dialog_home_assistance_legal_advice_number_description),
                            canAdditionalCost = false,
                        ),
                    ),
                )
                showDialog(args)
            }

            // FAQs open a separate activity built by faqsRouter instead of a dialog.
            ViewEffect.MotorClaimsFaqs -> {
                val intent = faqsRouter.createIntent(requireContext())
                startActivity(intent)
            }
        }
    }

    private fun showDialog(args: LegacyContactsDialogFragment.Args) {
        with(childFragmentManager) {
            // Showing a DialogFragment after the state is saved would throw. In that case, or once
            // the manager is destroyed, the dialog is silently dropped. Every dialog uses the same
            // "contacts-dialog" tag.
            if (!isStateSaved && !isDestroyed) {
                LegacyContactsDialogFragment.newInstance(args).show(childFragmentManager, "contacts-dialog")
            }
        }
    }

    private fun renderViewState(viewState: ViewState) {
        with(binding) {
            // The delayed transition animates the visibility and list changes made below inside
            // the scroll container.
            ContentTransition.DEFAULT.beginDelayedTransition(contactsListScroll)
            // The numbers group is hidden whenever the observer list is empty. For example, an
            // empty list hides the group and submits nothing visible.
            contactNumbersGroup.isVisible = viewState.roadAssistanceObservers.isNotEmpty()
            roadAssistanceContactsAdapter.submitList(viewState.roadAssistanceObservers)
            insuranceClaimsGroup.isVisible = viewState.canShowInsurance
            // Showing the scroll here means the content appears only once the first non-null state
            // has been rendered.
            contactsListScroll.isVisible = true
            val newClaimsViewAction = viewState.newClaimsViewAction
            claimsReportAction.isVisible = newClaimsViewAction != null
            // The Compose content is replaced on every render. It draws only the claims action of
            // the current state.
            claimsReportAction.setContent {
                AppTheme {
                    // The effect is keyed on the action value, so the claims office popup is
                    // tracked when that value changes rather than on every recomposition.
                    LaunchedEffect(newClaimsViewAction) {
                        if (newClaimsViewAction is ViewState.NewClaimsViewAction.ClaimsOffice) {
                            screenTracker.track("Contacts - Popup Claims Office")
                        }
                    }
                    when (newClaimsViewAction) {
                        is ViewState.NewClaimsViewAction.ClaimsOffice -> ClaimsOfficeContent(
                            newClaimsViewAction,
                            ::onClaimReportClicked,
                            ::onContactsDialogPhoneNumberClicked,
                            ::onContactsDialogEmailClicked,
                            ::onContactsDialogDismissed,
                        )

                        is ViewState.NewClaimsViewAction.RoadAssistance -> RoadAssistanceContent(
                            newClaimsViewAction,
                            ::onRequestRoadAssistanceClicked,
                            ::onContactsDialogPhoneNumberClicked,
                            ::onContactsDialogDismissed,
                        )

                        // No action draws nothing, and the view was already hidden above.
                        null -> Unit
                    }
                }
            }
            // A non-null action is acted on during this render. ActionHandled is then sent right
            // away, before any coroutine launched below has finished.
            val action = viewState.onClaimsViewActionRequested
            if (action != null) {
                when (action) {
                    ViewState.ClaimsViewActionRequested.CymeLioAction -> {
                        // The CymeLio intent is created with a null argument.
                        val intent = cymeLioRouter.createIntent(null)
                        startActivity(intent)
                    }

                    is ViewState.ClaimsViewActionRequested.ClaimsRoadAssistanceAction -> {
                        // Road assistance is opened for the insurance carried in the requested
                        // action.
                        val intent = roadAssistanceRequestRouter.createIntent(
                            insurance = action.insurance,
                        )
                        startActivity(intent)
                    }

                    is ViewState.ClaimsViewActionRequested.ClaimsReportAction -> {
                        // authorize runs in a coroutine of the view lifecycle scope, so it is
                        // cancelled if the view is destroyed before it completes.
                        viewLifecycleOwner.lifecycleScope.launch {
                            claimsReportRouter.authorize(
                                requireActivity(),
                                action.reportClaimData,
                            )
                        }
                    }
                }
                // The requested action is one-shot, so tell the view model it was consumed
                viewModel.onEvent(ContactsViewEvent.ActionHandled)
            }
        }
    }

    /**
     * These callbacks are handed to the Compose claims content. Each one wraps a tap, a dismissal
     * or a chosen phone number, email or insurance into the matching view model event.
     */
    private fun onClaimReportClicked() {
        viewModel.onEvent(ContactsViewEvent.ClaimsReportViewActionRequest)
    }

    private fun onContactsDialogDismissed() {
        viewModel.onEvent(ContactsViewEvent.ContactsDialogDismissed)
    }

    private fun onContactsDialogPhoneNumberClicked(phoneNumber: String) {
        viewModel.onEvent(ContactsViewEvent.ContactsDialogPhoneNumberClicked(phoneNumber))
    }

    private fun onContactsDialogEmailClicked(email: String) {
        viewModel.onEvent(ContactsViewEvent.ContactsDialogEmailClicked(email))
    }

    /**
     * The insurance chosen in RoadAssistanceContent is sent back with the event, so the view model
     * can later request ClaimsRoadAssistanceAction for it.
     */
    private fun onRequestRoadAssistanceClicked(insurance: Insurance) {
        viewModel.onEvent(ContactsViewEvent.RoadAssistanceRequested(insurance))
    }
}
