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

import it.prima.R
import it.prima.feature.places.City
import it.prima.feature.substitution.form.model.SubstitutionInsurance
import it.prima.feature.substitution.impl.databinding.ActivitySubstitutionFormBinding
import it.prima.feature.substitution.model.SubstitutionFormConfiguration
import it.prima.feature.substitution.quote.SubstitutionQuoteLoadingActivity
import it.prima.form.ui.FormLayout
import it.prima.ui.component.search.SearchableItem

import java.util.Optional

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.json.Json

import common.BaseActivity
import common.CitySearchContractProvider
import common.CitySearchRequest
import common.FormButton
import common.FormChange
import common.FormChild
import common.FormSelection
import common.LifecycleBoundProperty
import common.ProgressDialogFragment
import common.SearchActivity
import common.SearchIntentProvider
import common.SearchRequest
import common.SearchableItemContract
import common.SubstitutionFormFields
import common.SubstitutionFormViewModel
import common.applyContentWindowInsets
import common.applyWindowInsets
import common.enableEdgeToEdge
import common.viewBinding

/**
 * This screen hosts the substitution form. It forwards every form and search event to the view
 * model, renders its state, and carries out its one-off effects.
 */
class SubstitutionFormActivity : BaseActivity(), FormLayout.Listener {

    @Inject
    internal lateinit var citySearchContractProvider: CitySearchContractProvider

    // when present, used instead of the activity's own ActivityResultRegistry
    @Inject
    internal lateinit var customActivityResultRegistry: Optional<ActivityResultRegistry>

    private val viewModel: SubstitutionFormViewModel by viewModels()
    private val binding: ActivitySubstitutionFormBinding by viewBinding(ActivitySubstitutionFormBinding::inflate)
    /**
     * When a custom registry is injected, results go through it instead of the activity's own
     * registry. Either way the chosen item comes back to onSearchItemSelected.
     */
    private val searchActivityLauncher by LifecycleBoundProperty(this) {
        registerForActivityResult(
            SearchableItemContract(SearchIntentProvider(SearchActivity.Companion)), customActivityResultRegistry.orElseGet { activityResultRegistry },
            ::onSearchItemSelected
        )
    }

    /**
     * This launcher's contract comes from the injected provider. The chosen city is delivered to
     * onCitySelected.
     */
    private val citySearchActivityLauncher by LifecycleBoundProperty(this) {
        registerForActivityResult(
            citySearchContractProvider.create(), customActivityResultRegistry.orElseGet { activityResultRegistry },
            ::onCitySelected
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.extraCallbackWithResult(true)
        enableEdgeToEdge(this)
        applyWindowInsets(this, binding.toolbar, true, false)
        applyContentWindowInsets(this, binding.formLayout, false, true)
        binding.formLayout.listeners.add(this)

        // render latest viewState
        viewModel.viewState
            .onEach(::renderViewState)
            .launchIn(lifecycleScope)

        // handle async viewEffects
        viewModel.viewEffects
            .onEach(::handleViewEffect)
            .launchIn(lifecycleScope)
    }

    /**
     * The form callbacks only wrap the change and hand it to the view model, which decides the
     * next state and effects.
     */
    override fun onInputChanged(change: FormChild.Input) {
        viewModel.onEvent(FormChange.InputChanged(change))
    }

    override fun onActionClicked(action: FormChild.Action) {
        viewModel.onEvent(FormChange.ActionClicked(action))
    }

    override fun onButtonClicked(selection: FormSelection, button: FormButton) {
        viewModel.onEvent(FormChange.ButtonClicked(selection, button))
    }

    private fun renderViewState(viewState: ViewState) {
        // The progress dialog follows isLoading on every emission. The form is rendered on every
        // emission whether or not loading is in progress.
        if (viewState.isLoading) {
            ProgressDialogFragment.show(supportFragmentManager, false)
        } else {
            ProgressDialogFragment.dismiss(supportFragmentManager)
        }

        binding.formLayout.render(
            FormLayout.State(viewState.selection, viewState.button, viewState.content)
        )
    }

    private fun handleViewEffect(viewEffect: ViewEffect) {
        when (viewEffect) {
            is ViewEffect.OpenSearch -> {
                // Both `when` blocks are expressions over SearchField, so they must stay
                // exhaustive. A new field fails to compile until it gets a branch here and in the
                // hint mapping below. The three postal code fields share one label.
                val title = when (viewEffect.field) {
                    SubstitutionFormFields.SearchField.VEHICLE_BRAND -> getString(R.string.substitution_form_field_label_vehicle_brand)
                    SubstitutionFormFields.SearchField.VEHICLE_MODEL -> getString(R.string.substitution_form_field_label_vehicle_model)
                    SubstitutionFormFields.SearchField.VEHICLE_FINITURE -> getString(R.string.substitution_form_field_label_vehicle_finiture)
                    SubstitutionFormFields.SearchField.OWNER_BIRTH_CITY -> getString(R.string.substitution_form_field_label_owner_birth_city)
                    SubstitutionFormFields.SearchField.OWNER_BIRTH_COUNTRY -> getString(R.string.substitution_form_field_label_owner_birth_country)
                    SubstitutionFormFields.SearchField.RESIDENTIAL_ADDRESS_CITY -> getString(R.string.substitution_form_field_label_new_residential_city)
                    SubstitutionFormFields.SearchField.RESIDENTIAL_ADDRESS_POSTAL_CODE -> getString(R.string.substitution_form_field_label_postal_code)
                    SubstitutionFormFields.SearchField.REGISTERED_OFFICE_CITY -> getString(R.string.substitution_form_field_label_registered_office_city)
                    SubstitutionFormFields.SearchField.FIELD_OFFICE_CITY -> getString(R.string.substitution_form_field_label_field_office_city)
                    SubstitutionFormFields.SearchField.REGISTERED_OFFICE_POSTAL_CODE -> getString(R.string.substitution_form_field_label_postal_code)
                    SubstitutionFormFields.SearchField.FIELD_OFFICE_POSTAL_CODE -> getString(R.string.substitution_form_field_label_postal_code)
                }
                val hint = when (viewEffect.field) {
                    SubstitutionFormFields.SearchField.VEHICLE_BRAND -> getString(R.string.substitution_form_field_hint_vehicle_brand)
                    SubstitutionFormFields.SearchField.VEHICLE_MODEL -> getString(R.string.substitution_form_field_hint_vehicle_model)
                    SubstitutionFormFields.SearchField.VEHICLE_FINITURE -> getString(R.string.substitution_form_field_hint_vehicle_finiture)
                    SubstitutionFormFields.SearchField.OWNER_BIRTH_CITY -> getString(R.string.substitution_form_field_hint_owner_birth_city)
                    SubstitutionFormFields.SearchField.OWNER_BIRTH_COUNTRY -> getString(R.string.substitution_form_field_hint_owner_birth_country)
                    SubstitutionFormFields.SearchField.RESIDENTIAL_ADDRESS_CITY -> getString(R.string.substitution_form_field_hint_residential_city)
                    SubstitutionFormFields.SearchField.RESIDENTIAL_ADDRESS_POSTAL_CODE -> getString(R.string.substitution_form_field_hint_postal_code)
                    // Both office city fields use the generic search hint rather than a
                    // field-specific one.
                    SubstitutionFormFields.SearchField.REGISTERED_OFFICE_CITY, SubstitutionFormFields.SearchField.FIELD_OFFICE_CITY -> getString(R.string.substitution_form_search_view_hint)
                    SubstitutionFormFields.SearchField.REGISTERED_OFFICE_POSTAL_CODE -> getString(R.string.substitution_form_field_hint_postal_code)
                    SubstitutionFormFields.SearchField.FIELD_OFFICE_POSTAL_CODE -> getString(R.string.substitution_form_field_hint_postal_code)
                }

                // The title and hint only label the search screen. The items to choose from come
                // from the effect.
                searchActivityLauncher.launch(
                    SearchRequest(title, hint, viewEffect.items),
                    null
                )
            }
            is ViewEffect.OpenCitySearch -> {
                citySearchActivityLauncher.launch(
                    CitySearchRequest(viewEffect.date),
                    null
                )
            }
            // Network and generic errors differ only in the message, which is shown as a long
            // snackbar on the root view.
            ViewEffect.NetworkError -> {
                Snackbar.make(
                    binding.root, binding.root.resources.getText(R.string.error_network_retry), Snackbar.LENGTH_LONG
                ).onNavigationEvent()
            }
            ViewEffect.GenericError -> {
                Snackbar.make(
                    binding.root, binding.root.resources.getText(R.string.error_generic_retry), Snackbar.LENGTH_LONG
                ).onNavigationEvent()
            }
            is ViewEffect.SetActionResult -> {
                // The base is the selection currently held by the layout, so entries for every
                // other child carry over unchanged.
                val oldFormSelection = binding.formLayout.getFormSelection()
                val child: FormChild = viewEffect.child
                // the action's result is stored in the selection under the "data" key
                binding.formLayout.updateSelection(
                    FormSelection(
                        oldFormSelection.values.toMutableMap().apply {
                            // Writing into a copied map replaces any earlier result for this child
                            // and leaves the old selection untouched.
                            put(child, bundleOf("data" to viewEffect.data))
                        }
                    ),
                    child
                )
            }
            is ViewEffect.OpenQuote -> {
                // This activity is not finished here, so leaving the quote screen returns to the
                // filled form.
                startActivity(
                    SubstitutionQuoteLoadingActivity.createIntent(this@SubstitutionFormActivity, viewEffect.id, viewEffect.vehicleType)
                )
            }
        }
    }

    private fun onSearchItemSelected(item: SearchableItem) {
        viewModel.onEvent(FormChange.SearchItemSelected(item))
    }

    private fun onCitySelected(city: City) {
        viewModel.onEvent(FormChange.CitySelected(city))
    }

    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        // Up navigation closes this screen but still defers to the superclass and returns its
        // result.
        android.R.id.home -> {
            finish()
            super.onOptionsItemSelected(item)
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object {

        /**
         * Both extras are JSON strings under the keys "insurance" and "config". The reader must
         * decode them with the same keys and serializers.
         */
        fun createIntent(
            context: Context, insurance: SubstitutionInsurance, config: SubstitutionFormConfiguration
        ): Intent = Intent(context, SubstitutionFormActivity::class.java)
            .putExtra("insurance", Json.encodeToString(SubstitutionInsurance.serializer(), insurance))
            .putExtra("config", Json.encodeToString(SubstitutionFormConfiguration.Companion.serializer(), config))
    }
}
