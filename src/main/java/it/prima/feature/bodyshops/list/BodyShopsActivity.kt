/*
 * Shows a list of body shops filtered by province, plus a bottom-sheet detail for the chosen shop,
 * as the view side of a loop with BodyShopsViewModel. Each user action is sent to the view model
 * as a ViewEvent: a search click, clearing the search, tapping a shop, a picked province, or an
 * email or phone tap. The view model answers with non-null ViewStates, which refresh the list and
 * the search text. It also sends one-off ViewEffects, which open the province search screen or
 * fill the detail sheet. The province search runs as a separate activity, and the picked item
 * carries the province back in its extras under RESULT_DATA.
 */
package it.prima.feature.bodyshops.list

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import common.BaseActivity
import o.BodyShopAdapter as BodyShopsAdapter
import o.LifecycleAwareLazy
import o.BodyShopContact as OneOrBoth
import common.ScreenTracker
import common.SearchActivity
import common.SearchInput
import common.addOnBackPressedHandler
import common.applyBottomInsets
import common.applyEdgeToEdge
import common.applyTopInsets
import common.intentResultContract
import common.viewBinding
import it.prima.R
import o.ActivityBodyShopsBinding
import it.prima.feature.bodyshops.model.BodyShop
import it.prima.feature.bodyshops.model.BodyShopEmail
import it.prima.feature.bodyshops.model.BodyShopPhone
import it.prima.feature.bodyshops.model.BodyShopService
import it.prima.secret.SecretString
import it.prima.ui.search.SearchableItem
import it.prima.ui.widget.ClickableSearchView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Optional
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/** Body shops screen */
@AndroidEntryPoint(BaseActivity::class)
class BodyShopsActivity : Hilt_BodyShopsActivity() {

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    /**
     * The registry is optional so one can be supplied from outside. When it is empty, the launcher
     * uses the activity's own registry.
     */
    @Inject
    internal lateinit var customActivityResultRegistry: Optional<ActivityResultRegistry>

    private val binding by viewBinding(ActivityBodyShopsBinding::inflate)

    private val viewModel: BodyShopsViewModel by viewModels()

    /**
     * The launcher is built lazily on first access. onProvinceSearchResult receives the item
     * picked in the search screen, which may be null.
     */
    private val launcher: ActivityResultLauncher<SearchInput> by LifecycleAwareLazy(this) {
        // Falls back to the activity's own registry when no custom one is injected
        val registry = customActivityResultRegistry.orElseGet { activityResultRegistry }
        registerForActivityResult(
            intentResultContract(SearchActivity::createIntent),
            registry,
            ::onProvinceSearchResult
        )
    }

    /**
     * A tap on a row goes to onBodyShopClick, which only wraps the shop in a ViewEvent.
     */
    private val bodyShopsAdapter = BodyShopsAdapter(::onBodyShopClick)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        applyEdgeToEdge()
        applyTopInsets(binding.toolbar, true, false)
        applyBottomInsets(binding.bodyShopsRecyclerView, false, true)
        applyBottomInsets(binding.bodyShopDetailView.binding.contentView, false, true)
        applyBottomInsets(binding.bodyShopDetailView.binding.stickyView, false, true)
        // Both flows are collected in lifecycleScope, so collection stops when the activity is
        // destroyed. filterNotNull skips null states, so renderViewState always gets a real state.
        viewModel.viewState.filterNotNull().onEach(::renderViewState).launchIn(lifecycleScope)
        viewModel.viewEffect.onEach(::handleViewEffect).launchIn(lifecycleScope)
        binding.bodyShopsRecyclerView.adapter = bodyShopsAdapter
        binding.searchView.searchClickListener =
            ClickableSearchView.OnSearchClickListener { viewModel.onEvent(ViewEvent.SearchClick) }
        // Clearing the search reuses ProvinceSelected with an empty SecretString instead of
        // sending a separate event.
        binding.searchView.clearListener = ClickableSearchView.OnClearListener { viewModel.onEvent(ViewEvent.ProvinceSelected(SecretString(""))) }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(getString(R.string.body_shops_screen_title))
        addOnBackPressedHandler(::handleBackPressed)
    }

    override fun onResume() {
        super.onResume()
        screenTracker.trackScreen("Claim - Body Shops")
    }

    /**
     * The home (up) arrow finishes the activity, but the method still returns the superclass
     * result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Back first closes an open detail sheet by hiding it and calling reset. Only when the sheet
     * is already hidden does back finish the screen, so leaving from an open detail takes two
     * presses.
     */
    private fun handleBackPressed() {
        val bottomSheet = binding.bodyShopDetailView
        if (bottomSheet.bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            finish()
        } else {
            bottomSheet.bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            bottomSheet.reset()
        }
    }

    private fun onBodyShopClick(shop: BodyShop) {
        viewModel.onEvent(ViewEvent.BodyShopClick(shop))
    }

    /**
     * Each state makes the search view and the list visible and replaces the list content. The
     * scroll to the top is posted, so it runs on a later pass of the message queue rather than at
     * once.
     */
    private fun renderViewState(viewState: ViewState) {
        binding.searchView.visibility = View.VISIBLE
        binding.bodyShopsRecyclerView.visibility = View.VISIBLE
        binding.searchView.text = viewState.province.value
        bodyShopsAdapter.submitList(viewState.bodyShops)
        binding.bodyShopsRecyclerView.post { binding.bodyShopsRecyclerView.scrollToPosition(0) }
    }

    private fun handleViewEffect(viewEffect: ViewEffect) {
        when (viewEffect) {
            is ViewEffect.ShowProvinceSearch -> {
                // Each province value fills both text fields of its SearchableItem. It is also
                // stored in the extras under RESULT_DATA, which onProvinceSearchResult reads back.
                val items = viewEffect.provinces.map { province ->
                    val value = province.value
                    SearchableItem(value, value, R.drawable.ic_carrozzerie_24dp, bundleOf(RESULT_DATA to value))
                }
                launcher.launch(
                    SearchInput(
                        getString(R.string.body_shops_province_search_title),
                        getString(R.string.body_shops_search_view_hint),
                        items
                    )
                )
            }
            is ViewEffect.ShowBodyShopDetail -> showBodyShopDetail(viewEffect.bodyShop)
        }
    }

    private fun showBodyShopDetail(bodyShop: BodyShop) {
        val detailView = binding.bodyShopDetailView
        detailView.binding.nameView.text = bodyShop.name
        val address = bodyShop.address
        detailView.binding.addressView.text =
            "${address.streetAddress.value} ${address.postalCode.value} - ${address.city.value} (${address.provinceShort.value})"
        detailView.binding.replacementCarServiceGroup.visibility =
            if (bodyShop.services.any { it is BodyShopService.ReplacementCar }) View.VISIBLE else View.GONE
        // Only the first Pickup service is used. If there is none, the subtitle keeps its earlier
        // text, but the whole group is hidden.
        val pickupRadiusKm = bodyShop.services.filterIsInstance<BodyShopService.Pickup>().firstOrNull()?.radiusKm
        if (pickupRadiusKm != null) {
            detailView.binding.pickupServiceSubtitle.text =
                detailView.context.getString(R.string.body_shop_pickup_service_subtitle, pickupRadiusKm)
        }
        detailView.binding.pickupServiceGroup.visibility = if (pickupRadiusKm == null) View.GONE else View.VISIBLE
        // Contacts hold an email, a phone, or both. They are flattened into a nullable pair so
        // each button can be shown or hidden on its own.
        val contacts: Pair<BodyShopEmail?, BodyShopPhone?> = when (val bodyShopContacts = bodyShop.contacts) {
            is OneOrBoth.First -> Pair(bodyShopContacts.first, null)
            is OneOrBoth.Second -> Pair(null, bodyShopContacts.second)
            is OneOrBoth.Both -> Pair(bodyShopContacts.first, bodyShopContacts.second)
        }
        val email = contacts.first?.email
        val phone = contacts.second?.phone
        detailView.binding.emailButton.visibility = if (email != null) View.VISIBLE else View.GONE
        // The listeners are replaced on every call, so they always act on the shop currently
        // shown.
        detailView.binding.emailButton.setOnClickListener { if (email != null) onEmailClick(email) }
        detailView.binding.phoneButton.visibility = if (phone == null) View.GONE else View.VISIBLE
        detailView.binding.phoneButton.setOnClickListener { if (phone != null) onPhoneClick(phone) }
        // Setting the sheet to collapsed is what makes it appear; handleBackPressed treats any
        // state other than hidden as open.
        detailView.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * If there is no item, or no RESULT_DATA string in its extras, no event is sent.
     */
    private fun onProvinceSearchResult(item: SearchableItem?) {
        item?.extras?.getString(RESULT_DATA)?.let {
            viewModel.onEvent(ViewEvent.ProvinceSelected(SecretString(it)))
        }
    }

    private fun onEmailClick(email: SecretString) {
        viewModel.onEvent(ViewEvent.EmailClick(email))
    }

    private fun onPhoneClick(phone: String) {
        viewModel.onEvent(ViewEvent.PhoneClick(phone))
    }

    companion object {
        private const val RESULT_DATA = "data"
    }
}
