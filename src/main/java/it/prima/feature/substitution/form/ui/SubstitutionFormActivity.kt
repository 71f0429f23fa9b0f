/*
 * Runs a form screen whose FormLayout callbacks (selection changes, search taps, proceed taps)
 * become SubstitutionFormEvent values sent to SubstitutionFormViewModel. Two flows from that view
 * model drive the screen back: one supplies UI states that toggle a loading dialog and redraw the
 * form, the other supplies one-off effects. Effects open a generic or city search, show an error
 * snackbar, write a chosen item into the form selection, or start the quote loading screen. Both
 * search launchers return their result to the view model as a SearchCompleted event. The screen's
 * inputs arrive as JSON strings in the intent extras built by createIntent.
 */
package it.prima.feature.substitution.form.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope

import com.google.android.material.snackbar.Snackbar

import arrow.core.Either

import dagger.hilt.android.AndroidEntryPoint

import it.prima.R
import it.prima.feature.places.City
import it.prima.feature.places.search.city.ForeignCountry
import it.prima.feature.substitution.form.model.SubstitutionInsurance
import it.prima.feature.substitution.model.SubstitutionFormConfiguration
import it.prima.feature.substitution.quote.SubstitutionQuoteLoadingActivity
import it.prima.form.FormErrors
import it.prima.form.FormNodeId
import it.prima.form.FormSelection
import it.prima.form.ui.FormLayout
import it.prima.ui.search.SearchableItem

import java.util.Optional

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.json.Json
import kotlinx.serialization.protobuf.ProtoBuf

import common.BaseActivity
import common.LoadingDialog
import common.SearchActivity
import common.SearchInput
import common.applyBottomInsets
import common.applyEdgeToEdge
import common.applyTopInsets
import common.intentResultContract
import common.viewBinding

import o.ActivitySubstitutionFormBinding
import o.CitySearchContractProvider
import o.CitySearchInput
import o.LifecycleAwareLazy
import o.SubstitutionFormEffect as ViewEffect
import o.SubstitutionFormEvent
import o.SubstitutionFormIds.SearchId
import o.SubstitutionFormUiState as ViewState
import o.TextSource
import o.toFormNode

/**
 * Hilt generates Hilt_SubstitutionFormActivity, which extends BaseActivity, and the injected
 * fields below are set by the time super.onCreate returns.
 */
@AndroidEntryPoint(BaseActivity::class)
class SubstitutionFormActivity : Hilt_SubstitutionFormActivity(), FormLayout.FormLayoutListener {

    /**
     * Supplies the city search contract, whose input is a CitySearchInput and whose output matches
     * onCitySelected's parameter, an Either of ForeignCountry or City.
     */
    @Inject
    internal lateinit var citySearchContractProvider: CitySearchContractProvider

    // when present, used instead of the activity's own ActivityResultRegistry
    @Inject
    internal lateinit var customActivityResultRegistry: Optional<ActivityResultRegistry>

    /**
     * Scoped to this activity, so the view model and its flows survive configuration changes while
     * the activity is recreated.
     */
    private val viewModel: SubstitutionFormViewModel by viewModels()
    private val binding: ActivitySubstitutionFormBinding by viewBinding(ActivitySubstitutionFormBinding::inflate)
    /**
     * AndroidX requires registerForActivityResult to run before the lifecycle reaches STARTED, so
     * this lazy launcher, bound to the activity through LifecycleAwareLazy, must be resolved by
     * then. Results go through the injected registry when present, else through the activity's
     * own.
     */
    private val searchActivityLauncher by LifecycleAwareLazy(this) {
        registerForActivityResult(
            intentResultContract<SearchInput, SearchableItem>(SearchActivity::createIntent), customActivityResultRegistry.orElseGet { activityResultRegistry },
            ::onSearchItemSelected
        )
    }

    /**
     * Registered like the search launcher but with the injected contract; its callback accepts a
     * null result.
     */
    private val citySearchActivityLauncher by LifecycleAwareLazy(this) {
        registerForActivityResult(
            citySearchContractProvider.createContract(), customActivityResultRegistry.orElseGet { activityResultRegistry },
            ::onCitySelected
        )
    }

    /**
     * Both flows are collected in lifecycleScope, so collection runs until the activity is
     * destroyed, including while it is stopped; the form flow feeds renderViewState and the
     * viewState flow feeds handleViewEffect.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // With edge-to-edge drawing the system bars overlap the content, so the toolbar takes the
        // top inset and the form view the bottom inset.
        applyEdgeToEdge()
        applyTopInsets(binding.toolbar, true, false)
        applyBottomInsets(binding.formView, false, true)
        binding.formView.listeners.add(this)

        // render latest viewState
        viewModel.form
            .onEach(::renderViewState)
            .launchIn(lifecycleScope)

        // handle async viewEffects
        viewModel.viewState
            .onEach(::handleViewEffect)
            .launchIn(lifecycleScope)
    }

    /**
     * Sends the whole current selection and its errors on each change, not a diff.
     */
    override fun onSelectionChanged(formSelection: FormSelection, formErrors: FormErrors) {
        viewModel.onEvent(SubstitutionFormEvent.FormChanged(formSelection, formErrors))
    }

    /**
     * Only the tapped node's id is sent; which search screen opens depends on the effect that
     * handleViewEffect later receives.
     */
    override fun onSearch(formNodeIdSearch: FormNodeId.Search) {
        viewModel.onEvent(SubstitutionFormEvent.SearchClicked(formNodeIdSearch))
    }

    override fun onProceed(proceedButton: FormNodeId.ProceedButton) {
        viewModel.onEvent(SubstitutionFormEvent.ProceedClicked(proceedButton))
    }

    /**
     * The loading dialog follows isLoading on every emission, shown or hidden, before the form is
     * updated.
     */
    private fun renderViewState(viewState: ViewState) {
        if (viewState.isLoading) {
            LoadingDialog.showLoading(supportFragmentManager, false)
        } else {
            LoadingDialog.hideLoading(supportFragmentManager)
        }

        // The lambda captures this viewState but builds the node tree from the selection
        // FormLayout passes in, so the layout can build nodes for a selection other than
        // viewState.selection; resources resolve the nodes' text.
        binding.formView.updateState(
            FormLayout.State(viewState.selection, viewState.errors) { selection ->
                viewState.rootNode(selection).toFormNode(selection, resources)
            }
        )
    }

    private fun handleViewEffect(viewEffect: ViewEffect) {
        when (viewEffect) {
            is ViewEffect.OpenSearch -> {
                // Both when expressions are exhaustive over SearchId, so a new SearchId entry
                // fails to compile until it gets a title and a hint here; the three postal code
                // fields share one label.
                val title = when (viewEffect.field) {
                    SearchId.VEHICLE_BRAND -> getString(R.string.substitution_form_field_label_vehicle_brand)
                    SearchId.VEHICLE_MODEL -> getString(R.string.substitution_form_field_label_vehicle_model)
                    SearchId.VEHICLE_FINITURE -> getString(R.string.substitution_form_field_label_vehicle_finiture)
                    SearchId.OWNER_BIRTH_CITY -> getString(R.string.substitution_form_field_label_owner_birth_city)
                    SearchId.OWNER_BIRTH_COUNTRY -> getString(R.string.substitution_form_field_label_owner_birth_country)
                    SearchId.RESIDENTIAL_ADDRESS_CITY -> getString(R.string.substitution_form_field_label_new_residential_city)
                    SearchId.RESIDENTIAL_ADDRESS_POSTAL_CODE -> getString(R.string.substitution_form_field_label_postal_code)
                    SearchId.REGISTERED_OFFICE_CITY -> getString(R.string.substitution_form_field_label_registered_office_city)
                    SearchId.FIELD_OFFICE_CITY -> getString(R.string.substitution_form_field_label_field_office_city)
                    SearchId.REGISTERED_OFFICE_POSTAL_CODE -> getString(R.string.substitution_form_field_label_postal_code)
                    SearchId.FIELD_OFFICE_POSTAL_CODE -> getString(R.string.substitution_form_field_label_postal_code)
                }
                val hint = when (viewEffect.field) {
                    SearchId.VEHICLE_BRAND -> getString(R.string.substitution_form_field_hint_vehicle_brand)
                    SearchId.VEHICLE_MODEL -> getString(R.string.substitution_form_field_hint_vehicle_model)
                    SearchId.VEHICLE_FINITURE -> getString(R.string.substitution_form_field_hint_vehicle_finiture)
                    SearchId.OWNER_BIRTH_CITY -> getString(R.string.substitution_form_field_hint_owner_birth_city)
                    SearchId.OWNER_BIRTH_COUNTRY -> getString(R.string.substitution_form_field_hint_owner_birth_country)
                    SearchId.RESIDENTIAL_ADDRESS_CITY -> getString(R.string.substitution_form_field_hint_residential_city)
                    SearchId.RESIDENTIAL_ADDRESS_POSTAL_CODE -> getString(R.string.substitution_form_field_hint_postal_code)
                    // The two office city fields share the generic search hint rather than a
                    // field-specific one.
                    SearchId.REGISTERED_OFFICE_CITY, SearchId.FIELD_OFFICE_CITY -> getString(R.string.substitution_form_search_view_hint)
                    SearchId.REGISTERED_OFFICE_POSTAL_CODE -> getString(R.string.substitution_form_field_hint_postal_code)
                    SearchId.FIELD_OFFICE_POSTAL_CODE -> getString(R.string.substitution_form_field_hint_postal_code)
                }

                // The null second argument passes no ActivityOptionsCompat; the picked item comes
                // back through onSearchItemSelected.
                searchActivityLauncher.launch(
                    SearchInput(title, hint, viewEffect.items),
                    null
                )
            }
            is ViewEffect.OpenCitySearch -> {
                // The effect's date is passed to the city search unchanged, with fixed title and
                // hint strings wrapped as plain text sources.
                citySearchActivityLauncher.launch(
                    CitySearchInput(
                        viewEffect.date,
                        TextSource.Plain(getString(R.string.city_search_activity_title)),
                        TextSource.Plain(getString(R.string.city_search_hint))
                    ),
                    null
                )
            }
            // Network and generic errors differ only in the message, which is shown as a long
            // snackbar on the root view.
            // A refused quote and any other failure differ in nothing that this screen shows: a
            // long snackbar on the root view.
            ViewEffect.ShowError, ViewEffect.ShowRejected -> {
                Snackbar.make(
                    binding.root, binding.root.resources.getText(R.string.error_generic_retry), Snackbar.LENGTH_LONG
                ).show()
            }
            is ViewEffect.SearchItemSelected -> {
                // The selection is read from the layout at this moment, so the result is merged
                // into what the form currently shows; child tells the layout which node changed.
                val oldFormSelection = binding.formView.formSelection
                val child: FormNodeId = viewEffect.nodeId
                // the search's result is stored in the selection under the "data" key; putting
                // into the selection makes a copy, which replaces any earlier result for this child
                // and leaves the old selection untouched.
                binding.formView.changeSelection(
                    oldFormSelection.put(child, bundleOf("data" to viewEffect.item)),
                    child
                )
            }
            is ViewEffect.OpenQuote -> {
                // This screen is not finished, so it stays on the back stack under the quote
                // loading screen.
                startActivity(
                    SubstitutionQuoteLoadingActivity.newIntent(this@SubstitutionFormActivity, viewEffect.quoteId, viewEffect.vehicleType)
                )
            }
        }
    }

    /**
     * A null item is forwarded as it is, and the view model decides what an empty result means.
     */
    private fun onSearchItemSelected(item: SearchableItem?) {
        viewModel.onEvent(SubstitutionFormEvent.SearchCompleted(item))
    }

    // A foreign country or a closed search leaves the field as it was.
    private fun onCitySelected(result: Either<ForeignCountry, City>?) {
        // getOrNull yields null for the ForeignCountry side, so a foreign country and a null
        // result both reach the view model as SearchCompleted(null).
        viewModel.onEvent(SubstitutionFormEvent.SearchCompleted(result?.getOrNull()?.toSearchableItem()))
    }

    /** The chosen city as the form's city fields keep it: "Roma (RM)", the City under "data". */
    private fun City.toSearchableItem() = SearchableItem(
        istat.value,
        "${displayValue.value} (${provinceShort.value})",
        R.drawable.ic_search_brandalt_16dp,
        bundleOf("data" to ProtoBuf.encodeToByteArray(City.serializer(), this))
    )

    /**
     * Up navigation finishes the screen and still calls super, whose Boolean becomes the return
     * value.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            finish()
            super.onOptionsItemSelected(item)
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object {

        /**
         * Each input is encoded to a JSON string with its serializer under the keys "insurance"
         * and "config"; the reading side must decode with the same keys and serializers.
         */
        fun createIntent(
            context: Context, insurance: SubstitutionInsurance, config: SubstitutionFormConfiguration
        ): Intent = Intent(context, SubstitutionFormActivity::class.java)
            .putExtra("insurance", Json.encodeToString(SubstitutionInsurance.serializer(), insurance))
            .putExtra("config", Json.encodeToString(SubstitutionFormConfiguration.Companion.serializer(), config))
    }
}
