/*
 * Robolectric tests that drive ContactsViewModel only through onEvent and read either viewState or
 * viewEffect. Both insurance stores are empty, so every checked result comes from the events
 * alone. A claims report yields a request only while the claims office sheet, opened by
 * ClaimsRoadAssistanceInfoRequest, is showing; that request carries the office's e-mail, and
 * ActionHandled clears it. Effects are read from a flow that is already being collected before the
 * event is sent, and dialling is checked through the activity that the shadow application
 * recorded.
 */
package it.prima.feature.contacts

import android.app.Application
import android.content.Intent
import common.ContactsViewEvent
import common.ContactsViewModel
import common.PhoneDialer
import it.prima.R
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import o.HomeInsuranceDataSource
import o.InsuranceStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The contacts tab's rules: the claims office sheet, the screens it asks for, the dialogs. */
@RunWith(RobolectricTestRunner::class)
class ContactsViewModelTest {
    private val application: Application = RuntimeEnvironment.getApplication()
    /**
     * Lists are empty, lookups return null and writes do nothing, so no stored insurance can shape
     * the events' results.
     */
    private val insuranceStore = object : InsuranceStore {
        override suspend fun getAll() = emptyList<it.prima.feature.insurance.motor.model.Insurance>()
        override suspend fun getById(id: String) = null
        override suspend fun getByPlate(plate: it.prima.secret.SecretString) = null
        override fun observeAll() = emptyFlow<List<it.prima.feature.insurance.motor.model.Insurance>>()
        override suspend fun saveAll(insurances: List<it.prima.feature.insurance.motor.model.Insurance>) = Unit
        override suspend fun save(insurance: it.prima.feature.insurance.motor.model.Insurance) = Unit
        override suspend fun clear() = Unit
    }
    private val homeInsuranceDataSource = object : HomeInsuranceDataSource {
        override suspend fun getAll() = emptyList<it.prima.feature.insurance.home.HomeInsurance>()
        override suspend fun getById(id: String) = null
        override fun observeAll() = emptyFlow<List<it.prima.feature.insurance.home.HomeInsurance>>()
        override suspend fun saveAll(insurances: List<it.prima.feature.insurance.home.HomeInsurance>) = Unit
        override suspend fun refresh() = Unit
    }
    /**
     * A real PhoneDialer on the application, so a dial shows up among the shadow application's
     * started activities.
     */
    private val viewModel = ContactsViewModel(application, PhoneDialer(application), insuranceStore, homeInsuranceDataSource)

    /**
     * requireNotNull fails the test at once if viewState has no value yet.
     */
    private val state get() = requireNotNull(viewModel.viewState.value)

    @Test
    fun claimsOfficeReportAsksOnceForTheReportToTheOfficeAddress() {
        viewModel.onEvent(ContactsViewEvent.ClaimsRoadAssistanceInfoRequest)
        // The cast fails if the info request set any other action; the office's e-mail is reused
        // in the next check.
        val office = state.newClaimsViewAction as ViewState.NewClaimsViewAction.ClaimsOffice

        viewModel.onEvent(ContactsViewEvent.ClaimsReportViewActionRequest)
        // The report request closes the sheet and replaces it with a report action to the same
        // e-mail.
        assertNull(state.newClaimsViewAction)
        assertEquals(
            ViewState.ClaimsViewActionRequested.ClaimsReportAction(office.email),
            state.onClaimsViewActionRequested,
        )

        // ActionHandled clears the request, so the screen does not act on it twice.
        viewModel.onEvent(ContactsViewEvent.ActionHandled)
        assertNull(state.onClaimsViewActionRequested)
    }

    @Test
    fun reportWithoutTheClaimsOfficeOpenAsksForNothing() {
        viewModel.onEvent(ContactsViewEvent.ClaimsReportViewActionRequest)
        assertNull(state.onClaimsViewActionRequested)

        viewModel.onEvent(ContactsViewEvent.ClaimsRoadAssistanceInfoRequest)
        // Dismissing the dialog closes the sheet, so the report that follows finds no office and
        // asks for nothing.
        viewModel.onEvent(ContactsViewEvent.ContactsDialogDismissed)
        viewModel.onEvent(ContactsViewEvent.ClaimsReportViewActionRequest)
        assertNull(state.onClaimsViewActionRequested)
    }

    @Test
    fun newClaimAsksForTheClaimForm() {
        viewModel.onEvent(ContactsViewEvent.InsuranceClaimsViewActionRequest)
        // assertSame holds because CymeLioAction is compared by identity.
        assertSame(ViewState.ClaimsViewActionRequested.CymeLioAction, state.onClaimsViewActionRequested)
    }

    @Test
    fun complaintsDialogCarriesBothAddresses() = runBlocking {
        // UNDISPATCHED runs the collector up to first() right away, so it is already waiting when
        // the event emits the effect.
        val effect = async(start = CoroutineStart.UNDISPATCHED) { viewModel.viewEffect.first() }
        viewModel.onEvent(ContactsViewEvent.ComplaintsInfoRequest)
        assertEquals(
            ViewEffect.Complaints(
                application.getString(R.string.contacts_ivass_email),
                application.getString(R.string.contacts_complaints_email),
            ),
            effect.await(),
        )
    }

    @Test
    fun phoneNumberOfADialogGoesToTheDialer() {
        viewModel.onEvent(ContactsViewEvent.ContactsDialogPhoneNumberClicked("02 1234"))
        // nextStartedActivity is null if nothing was started, and the next line then fails.
        val intent = shadowOf(application).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, intent.action)
        // The number goes into the tel: URI unchanged, space included.
        assertEquals("tel:02 1234", intent.data.toString())
    }
}
