/*
 * Shows a searchable list of FAQ categories and answers, and forwards every user action to
 * FaqsViewModel as a FaqEvent. The view model publishes a ViewState, which renderViewState turns
 * into visibility changes, adapter lists and the answer bottom sheet. A navigation flow carries
 * effects back to the activity, and its only handled effect closes the screen. The up button, the
 * back handler, the sheet's close callback, the search box and both adapters' click lambdas all
 * feed the same onEvent entry point. Both flows are collected in lifecycleScope.
 */
package it.prima.feature.faq

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import common.BaseActivity
import common.FaqListItem as ErrorView
import common.LoadingDialog
import common.ScreenTracker
import common.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import it.prima.feature.faq.databinding.ActivityFaqsBinding
import it.prima.feature.faq.api.Faq
import it.prima.feature.faq.api.FaqCategory
import it.prima.ui.bottomsheet.BottomSheetLayout
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import o.FaqAdapter
import o.FaqCategoryAdapter
import o.FaqEvent
import o.FaqNavigation
import o.FaqsViewModel
import o.createRenderer
import o.hideKeyboard
import o.setupEdgeToEdge
import o.titleRes

/**
 * Hilt generates Hilt_FaqsActivity on top of BaseActivity, and the injected fields are filled
 * during super.onCreate, so screenTracker is ready by onResume.
 */
@AndroidEntryPoint(BaseActivity::class)
internal class FaqsActivity : Hilt_FaqsActivity() {

    @Inject internal lateinit var screenTracker: ScreenTracker

    /**
     * The up arrow only reports BackClicked; the screen closes later, when the view model emits
     * FaqNavigation.Back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            viewModel.onEvent(FaqEvent.BackClicked)
        }

        return super.onOptionsItemSelected(item)
    }

    private val viewModel by viewModels<FaqsViewModel>()

    /**
     * Created on first use, which is the first time a FAQ is shown; it is only used from
     * renderViewState on the main thread, so no locking is needed.
     */
    private val answerRenderer by lazy(LazyThreadSafetyMode.NONE) { createRenderer(this) }

    private val binding by viewBinding(ActivityFaqsBinding::inflate)
    private val adapter = FaqCategoryAdapter { category ->
        onFaqCategoryClick(category)
    }

    private val faqsAdapter = FaqAdapter { faq ->
        onFaqClick(faq)
    }

    // Headers take the full row, categories take one column each
    private inner class FaqSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(pos: Int): Int {
            val item = adapter.getItem(pos)

            return when (item) {
                is ErrorView.Header -> 2
                is ErrorView.Category -> 1
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // Insets go on top of the app bar and at the bottom of each scrolling or search area, so
        // content clears the system bars.
        binding.run {
            enableEdgeToEdge()
            setupEdgeToEdge(appBar, top = true)
            setupEdgeToEdge(categoriesList, bottom = true)
            setupEdgeToEdge(resultsList, bottom = true)
            setupEdgeToEdge(searchContainer, bottom = true)
        }

        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.run {
            val manager = GridLayoutManager(this@FaqsActivity, 2)
            manager.spanSizeLookup = FaqSpanSizeLookup()
            categoriesList.layoutManager = manager
            categoriesList.adapter = adapter

            resultsList.adapter = faqsAdapter

            val divider = ContextCompat.getDrawable(this@FaqsActivity, it.prima.R.drawable.divider_faqs)
            // When the drawable can't be loaded, the results list simply gets no divider.
            if (divider != null) {
                val dividerDecoration = DividerItemDecoration(this@FaqsActivity, DividerItemDecoration.VERTICAL)
                dividerDecoration.setDrawable(divider)
                resultsList.addItemDecoration(dividerDecoration)
            }
        }

        // Replace any previous callback so that closing the sheet is reported to the view model
        val bottomSheet = binding.bottomSheet
        val onClosed = {
            viewModel.onEvent(FaqEvent.Opened)
        }
        // A callback stored on the layout from an earlier setup is removed first, so only one
        // close callback is ever attached to the behavior.
        bottomSheet.bottomSheetCallback?.let { previous ->
            bottomSheet.bottomSheetBehavior.removeBottomSheetCallback(previous)
        }
        val closeCallback = BottomSheetLayout.CloseCallback(onClosed)
        bottomSheet.bottomSheetBehavior.addBottomSheetCallback(closeCallback)
        bottomSheet.bottomSheetCallback = closeCallback

        binding.searchView.clearFocus()

        // The loader stays up until the first non-null state reaches renderViewState, which hides
        // it.
        LoadingDialog.showLoading(supportFragmentManager, false)

        viewModel.viewState
            .filterNotNull()
            .onEach(::renderViewState)
            .launchIn(lifecycleScope)

        viewModel.navigation
            .onEach(::handleViewEffect)
            .launchIn(lifecycleScope)

        // Tied to this activity's lifecycle, so the callback is dropped when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this) { handleBackPressed() }
    }

    override fun onResume() {
        super.onResume()

        // The listener is set on every resume and sends each text change to the view model as the
        // new query.
        binding.searchView.onTextChanged { query ->
            viewModel.onEvent(FaqEvent.SearchQueryChanged(query))
        }

        screenTracker.trackScreen("Contacts - Frequent Questions")
    }

    private fun setSearchHint(category: FaqCategory?) {
        val hint = if (category == null) {
            getString(it.prima.R.string.faq_search_hint_generic)
        } else {
            getString(it.prima.R.string.faq_search_hint_category, getString(category.titleRes()))
        }
        binding.searchView.hint = hint
    }

    /**
     * Two independent steps: shownFaq decides whether the answer sheet is hidden or collapsed, and
     * the ViewState subtype decides which list and titles are visible.
     */
    private fun renderViewState(state: ViewState) = with(binding) {
        // The sheet is left out of the layout animation so that only BottomSheetBehavior moves it.
        val transition = AutoTransition().excludeTarget(bottomSheet, true)
        TransitionManager.beginDelayedTransition(root, transition)

        LoadingDialog.hideLoading(supportFragmentManager)

        val query = state.searchQuery
        binding.searchView.text = query

        when (val shownFaq = state.shownFaq) {
            // No FAQ selected means the sheet is hidden, whatever the list state.
            null -> {
                bottomSheet.bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }

            else -> {
                questionText.text = shownFaq.question

                answerRenderer.applyText(answerText, shownFaq.answer)

                // Focus and keyboard are dropped so the opened answer is not covered.
                searchView.clearFocus()

                findViewById<View>(android.R.id.content).hideKeyboard()

                // The collapse is queued with post, so it runs after the new question and answer
                // text has been applied.
                bottomSheet.post {
                    bottomSheet.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
        }

        when (state) {
            is ViewState.Categories -> {
                categoriesList.visibility = View.VISIBLE

                resultsList.visibility = View.GONE
                emptyText.visibility = View.GONE
                categoryTitle.visibility = View.GONE
                selectedCategoryTitle.visibility = View.GONE
                emptyView.visibility = View.GONE

                setSearchHint(null)

                // The list starts with the motor header and categories; the home block is appended
                // only when the state allows it.
                val items = mutableListOf<ErrorView>()

                items.add(ErrorView.Header(getString(it.prima.R.string.faq_motor_categories)))
                items.addAll(state.motorCategories.map { ErrorView.Category(it) })

                if (state.isHomeSectionVisible) {
                    // Home categories are a fixed list of seven, in this order, not taken from the
                    // state.
                    val homeItems = listOf(
                        FaqCategory.Home.Popular,
                        FaqCategory.Home.Insurances,
                        FaqCategory.Home.HomeCoverages,
                        FaqCategory.Home.FamilyCoverages,
                        FaqCategory.Home.Saves,
                        FaqCategory.Home.Payments,
                        FaqCategory.Home.Claims
                    )

                    items.add(ErrorView.Header(getString(it.prima.R.string.faq_home_categories)))
                    items.addAll(homeItems.map { ErrorView.Category(it) })
                }

                adapter.submitList(items)
            }

            is ViewState.Results -> {
                categoriesList.visibility = View.GONE

                val selectedCategory = state.selectedCategory
                // With no selected category the generic title shows; otherwise the selected
                // category's name replaces it, and the search hint follows the same choice.
                categoryTitle.visibility = if (selectedCategory == null) View.VISIBLE else View.GONE
                selectedCategoryTitle.visibility = if (selectedCategory != null) View.VISIBLE else View.GONE
                if (selectedCategory != null) {
                    selectedCategoryTitle.text = getString(selectedCategory.titleRes())
                }

                setSearchHint(state.selectedCategory)

                when (state) {
                    is ViewState.Results.Some -> {
                        emptyText.visibility = View.GONE
                        resultsList.visibility = View.VISIBLE
                        // With results, emptyView is shown next to the list; with none, both are
                        // hidden and only emptyText shows.
                        emptyView.visibility = View.VISIBLE
                        faqsAdapter.submitList(state.faqs)
                    }

                    is ViewState.Results.None -> {
                        emptyText.visibility = View.VISIBLE
                        resultsList.visibility = View.GONE
                        emptyView.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Back first closes an open answer sheet and resets it; only when the sheet is already hidden
     * is BackClicked sent to the view model.
     */
    private fun handleBackPressed() {

        val bsl = binding.bottomSheet
        val hidden = bsl.bottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN
        if (hidden) {
            viewModel.onEvent(FaqEvent.BackClicked)
        } else {
            bsl.bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            bsl.reset()
        }
    }

    private fun handleViewEffect(effect: FaqNavigation) {
        // Back is the only navigation effect handled, and it ends the activity.
        when (effect) {
            FaqNavigation.Back -> {
                finish()
            }
        }
    }

    private fun onFaqCategoryClick(category: FaqCategory) {
        viewModel.onEvent(FaqEvent.CategoryClicked(category))
    }

    private fun onFaqClick(faq: Faq) {
        viewModel.onEvent(FaqEvent.FaqClicked(faq))
    }

    companion object {
        /**
         * Builds the explicit intent other screens use to open this activity.
         */
        fun createIntent(context: Context): Intent = Intent(context, FaqsActivity::class.java)
    }
}
