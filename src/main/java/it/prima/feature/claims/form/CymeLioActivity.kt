/*
 * Hosts the claims form's steps. CymeLioViewModel receives the exit, next and back actions as
 * CymeLioEvent values and emits two things. Its view states carry the current step data, which
 * picks one fragment. Its one-shot effects each open another screen, or none, and then finish this
 * activity. Both flows are collected in lifecycleScope from onCreate. The activity itself keeps
 * only claimType, learned from the Contacts step, which decides between the screens that follow
 * submission.
 */
package it.prima.feature.claims.form

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import common.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.feature.claims.CymeLioRouter
import it.prima.feature.claims.form.model.CymeLioStepData
import it.prima.feature.claims.form.ui.error.AllowedPeriodExpiredErrorActivity
import it.prima.feature.claims.form.ui.error.DossierNotSubmittedErrorActivity
import it.prima.feature.claims.form.ui.error.NotOurCustomerErrorActivity
import it.prima.feature.claims.form.ui.error.SessionExpiredErrorActivity
import it.prima.feature.claims.form.ui.error.naturalevents.AllowedPeriodForNaturalEventsExpiredErrorActivity
import it.prima.feature.claims.form.ui.error.naturalevents.CoverageNotAvailableErrorActivity
import it.prima.feature.claims.form.ui.sendemail.SendEmailForHomeClaimActivity
import it.prima.feature.claims.form.ui.sendemail.SendEmailForMotorClaimActivity
import it.prima.feature.claims.form.ui.steps.basicinfo.CymeLioBasicInfoFragment
import it.prima.feature.claims.form.ui.steps.claimdescription.CymeLioClaimDescriptionFragment
import it.prima.feature.claims.form.ui.steps.claimdescription.naturalevents.NaturalEventsClaimDescriptionFragment
import it.prima.feature.claims.form.ui.steps.claimtype.CymeLioClaimTypeFragment
import it.prima.feature.claims.form.ui.steps.contacts.CymeLioContactsFragment
import it.prima.feature.claims.form.ui.steps.documentsupload.roadaccident.CymeLioRoadAccidentDocumentsUploadFragment
import it.prima.feature.claims.form.ui.steps.involvedvehiclescount.CymeLioInvolvedVehiclesCountFragment
import it.prima.feature.claims.form.ui.steps.otherinvolvedvehicles.CymeLioOtherInvolvedVehiclesFragment
import it.prima.feature.claims.form.ui.steps.producttype.CymeLioProductTypeFragment
import it.prima.feature.claims.form.ui.steps.vehicleselection.CymeLioVehicleSelectionFragment
import it.prima.feature.claims.form.ui.thankyou.ContactCounterpartThankYouActivity
import it.prima.feature.claims.form.ui.thankyou.DossierSubmittedThankYouActivity
import it.prima.feature.claims.form.ui.steps.documentsupload.naturalevents.NaturalEventsClaimDocumentsUploadFragment
import it.prima.feature.claims.form.ui.thankyou.NaturalEventsDossierSubmittedThankYouActivity
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The claims form: shows the current step, "Avanti" asks the step for its data, back goes to the
 * step before; where the form ends it opens the screen that follows.
 */
@AndroidEntryPoint(BaseActivity::class)
class CymeLioActivity : Hilt_CymeLioActivity() {

    private val viewModel: CymeLioViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cyme_lio)
        // The toolbar's navigation sends Exit, while the system back goes to the view model as
        // Back through the callback below.
        requireViewById<Toolbar>(R.id.cymeLioToolbar).setNavigationOnClickListener { viewModel.onEvent(CymeLioEvent.Exit) }
        requireViewById<Button>(R.id.cymeLioNextButton).setOnClickListener { viewModel.onEvent(CymeLioEvent.Next) }
        // The callback is registered with this activity as owner and is always enabled, so every
        // back press goes to the view model instead of closing the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = viewModel.onEvent(CymeLioEvent.Back)
        })
        // Both flows are collected in lifecycleScope from onCreate, so states and effects keep
        // arriving while the activity is stopped, until it is destroyed.
        viewModel.viewStates.onEach { showStep(it.currentStepData) }.launchIn(lifecycleScope)
        viewModel.effects.onEach(::handleEffect).launchIn(lifecycleScope)
    }

    /** The claim that the contacts step sends: a natural event's or a road accident's. */
    private var claimType = CymeLioStepData.ClaimType.Type.RCA

    /** A step's screen is made once per step; it keeps its own state while it shows. */
    private fun showStep(data: CymeLioStepData) {
        // Only the Contacts step sets the type: natural events when its data carries a natural
        // events description, otherwise RCA. The value stays until another Contacts state replaces
        // it.
        if (data is CymeLioStepData.Contacts) {
            claimType = if (data.naturalEventsClaimDescriptionStepData != null) CymeLioStepData.ClaimType.Type.NATURAL_EVENTS
            else CymeLioStepData.ClaimType.Type.RCA
        }
        // The step's JVM class name is the tag, for example
        // it.prima.feature.claims.form.model.CymeLioStepData$Contacts. A repeated state for the
        // step already shown finds that fragment and returns, so the fragment keeps its own state
        // and is not rebuilt with the new data.
        val tag = data::class.java.name
        if (supportFragmentManager.findFragmentByTag(tag) != null) return
        // Step data without a fragment listed falls to else and leaves the current step in place.
        val fragment: Fragment = when (data) {
            is CymeLioStepData.ProductType -> CymeLioProductTypeFragment.newInstance(data)
            is CymeLioStepData.VehicleSelection -> CymeLioVehicleSelectionFragment.newInstance(data)
            is CymeLioStepData.BasicInfo -> CymeLioBasicInfoFragment.newInstance(data)
            is CymeLioStepData.ClaimType -> CymeLioClaimTypeFragment.newInstance(data)
            is CymeLioStepData.InvolvedVehiclesCount -> CymeLioInvolvedVehiclesCountFragment.newInstance(data)
            is CymeLioStepData.OtherInvolvedVehiclesInfo -> CymeLioOtherInvolvedVehiclesFragment.newInstance(data)
            is CymeLioStepData.ClaimDescription -> CymeLioClaimDescriptionFragment.newInstance(data)
            is CymeLioStepData.NaturalEventsClaimDescription -> NaturalEventsClaimDescriptionFragment.newInstance(data)
            is CymeLioStepData.DocumentsUpload -> CymeLioRoadAccidentDocumentsUploadFragment.newInstance(data)
            is CymeLioStepData.NaturalEventsDocumentsUpload -> NaturalEventsClaimDocumentsUploadFragment.newInstance(data)
            is CymeLioStepData.Contacts -> CymeLioContactsFragment.newInstance(data)
            else -> return
        }
        // commitNow applies the replace at once, so the next state's findFragmentByTag already
        // sees the new tag. Replace drops the previous step's fragment and nothing is added to the
        // back stack, so going back creates that step's fragment anew.
        supportFragmentManager.beginTransaction()
            .replace(R.id.cymeLioStepContainer, fragment, tag)
            .commitNow()
    }

    /**
     * Every effect ends the form with finish(), after starting the next screen for all effects
     * except Close and Exit.
     */
    private fun handleEffect(effect: CymeLioEffect) {
        when (effect) {
            CymeLioEffect.Close, CymeLioEffect.Exit -> Unit
            CymeLioEffect.AllowedPeriodExpired -> startActivity(AllowedPeriodExpiredErrorActivity.createIntent(this))
            CymeLioEffect.NaturalEventsAllowedPeriodExpired ->
                startActivity(AllowedPeriodForNaturalEventsExpiredErrorActivity.createIntent(this))
            CymeLioEffect.NaturalEventsCoverageNotAvailable -> startActivity(CoverageNotAvailableErrorActivity.getStartIntent(this))
            CymeLioEffect.NotOurCustomer -> startActivity(NotOurCustomerErrorActivity.newIntent(this))
            CymeLioEffect.SessionExpired -> startActivity(SessionExpiredErrorActivity.newIntent(this))
            CymeLioEffect.SendEmailForHomeClaim -> startActivity(SendEmailForHomeClaimActivity.createIntent(this))
            is CymeLioEffect.SendEmailForMotorClaim ->
                startActivity(SendEmailForMotorClaimActivity.createIntent(this, effect.emailData))
            CymeLioEffect.ContactCounterpart -> startActivity(ContactCounterpartThankYouActivity.createIntent(this))
            // The thank-you screen is chosen by the claim type that the last Contacts step set.
            CymeLioEffect.DossierSubmitted -> startActivity(
                if (claimType == CymeLioStepData.ClaimType.Type.NATURAL_EVENTS) NaturalEventsDossierSubmittedThankYouActivity.createIntent(this)
                else DossierSubmittedThankYouActivity.newIntent(this),
            )
            CymeLioEffect.DossierNotSubmitted ->
                startActivity(DossierNotSubmittedErrorActivity.createIntent(this, null, claimType))
        }
        finish()
    }

    companion object {
        /**
         * The key under which createIntent stores the injected state; a null state is put as a
         * null extra.
         */
        const val EXTRA_STATE = "state"

        fun createIntent(context: Context, state: CymeLioRouter.InjectedState?): Intent =
            Intent(context, CymeLioActivity::class.java).putExtra(EXTRA_STATE, state)
    }
}
