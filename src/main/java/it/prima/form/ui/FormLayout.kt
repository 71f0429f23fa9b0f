/*
 * Renders a form tree as a vertical list. A State holds the selection, the errors and a provider
 * that builds the root node from the selection. FormAdapter flattens that root node into items,
 * and FormListAdapter diffs them onto the screen. The property setters and changeSelection all go
 * through updateState, which skips equal states, notifies listeners, stores the new state and
 * rebuilds the items. Item callbacks come back into changeSelection and the proceed and search
 * handlers, and rootListener records the last touched node so the post-diff callback can choose
 * where to scroll.
 */
package it.prima.form.ui

import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import shared.FormAdapter
import shared.FormChoiceItem
import shared.FormDateItem
import shared.FormDividerItem
import it.prima.form.FormErrors
import shared.FormFileItem
import shared.FormGroupItem
import shared.FormHeaderItem
import shared.FormImageItem
import shared.FormListAdapter
import shared.FormNode
import it.prima.form.FormNodeId
import shared.FormNoteItem
import shared.FormProceedItem
import shared.FormRootListener
import shared.FormScrollTarget
import shared.FormSearchItem
import it.prima.form.FormSelection
import shared.FormSpacerItem
import shared.FormStateRules
import shared.FormSwitchItem
import shared.FormTextItem

class FormLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val formAdapter = FormAdapter()

    private val itemDecoration = FormLayoutItemDecoration(context)

    /**
     * Set by rootListener whenever an item reports interaction and read in submitItems to choose a
     * scroll target; nothing clears it.
     */
    private var lastNodeId: FormNodeId? = null

    private val rootListener = FormRootListener { nodeId ->
        lastNodeId = nodeId
    }

    private val listAdapter = FormListAdapter(rootListener)

    /**
     * Starts without a provider, so no items are shown until a state with a rootNodeProvider is
     * passed to updateState.
     */
    private var state = State(
        FormSelection(),
        FormErrors(),
        null
    )

    /**
     * Listeners are called in list order for every event.
     */
    val listeners = mutableListOf<FormLayoutListener>()

    interface FormLayoutListener {
        fun onSelectionChanged(formSelection: FormSelection, formErrors: FormErrors)

        fun onProceed(proceedButton: FormNodeId.ProceedButton)

        fun onSearch(formNodeIdSearch: FormNodeId.Search)
    }

    data class State(
        val formSelection: FormSelection,
        val formErrors: FormErrors,
        val rootNodeProvider: ((FormSelection) -> FormNode)?
    ) {
        /**
         * The provider runs at most once per State instance, on first access; each copy() gets a
         * new lazy and runs the provider again.
         */
        val rootNode: FormNode? by lazy { rootNodeProvider?.invoke(formSelection) }

        // Equality looks at the resolved root node rather than the provider.
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (javaClass != other?.javaClass) {
                return false
            }
            other as State
            if (formSelection != other.formSelection) {
                return false
            }
            if (formErrors != other.formErrors) {
                return false
            }
            // Reading rootNode here runs both providers if they have not run yet. Two states with
            // different provider lambdas that build equal trees therefore compare equal.
            if (rootNode != other.rootNode) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var result = formSelection.hashCode()
            result = 31 * result + formErrors.hashCode()
            // Hashes rootNode rather than the provider so hashCode stays consistent with equals.
            result = 31 * result + (rootNode?.hashCode() ?: 0)
            return result
        }
    }

    var formSelection: FormSelection
        get() = state.formSelection
        set(value) {
            updateState(state.copy(formSelection = value))
        }

    var formErrors: FormErrors
        get() = state.formErrors
        set(value) {
            updateState(state.copy(formErrors = value))
        }

    init {
        layoutManager = FormLayoutManager(context)
        // With no item animator, diffed changes appear without change animations.
        itemAnimator = null
        addItemDecoration(itemDecoration)
        adapter = listAdapter
    }

    fun updateState(newState: State) {
        // Equal states return early, so listeners are not notified and no list is submitted.
        if (state == newState) {
            return
        }
        // Compared against the stored state before it is replaced. During onSelectionChanged the
        // formSelection and formErrors getters therefore still return the old values.
        if (formSelection != newState.formSelection || formErrors != newState.formErrors) {
            for (listener in listeners) {
                listener.onSelectionChanged(newState.formSelection, newState.formErrors)
            }
        }
        state = newState
        submitItems()
    }

    private fun submitItems() {
        // Without a root node nothing is submitted, and the list already shown stays.
        val rootNode = state.rootNode ?: return
        // The transform is applied to formSelection at click time, not to the captured state, so
        // it always sees the latest selection.
        val items = formAdapter.buildItems(
            rootNode,
            FormAdapter.Bindings(
                formSelection = state.formSelection,
                formErrors = state.formErrors,
                selectionChangeListener = { transform ->
                    val transformed = transform(formSelection)
                    changeSelection(transformed.first, transformed.second)
                },
                proceedListener = this::onProceedButtonClick,
                searchListener = this::onSearchInputItemClick,
                rootListener = rootListener
            )
        )
        // Both nodeCount and itemIndex are measured on the old list before submitList replaces it.
        // For example, an old list of 10 items with the last node at index 4, followed by a new
        // list of 12 items, scrolls to 4.
        val nodeCount = listAdapter.currentList.size
        val itemIndex = listAdapter.currentList.indexOfFirst { item ->
            item.key() == lastNodeId
        }.let { index ->
            index.takeIf { it >= 0 }
        }
        // Captured now because the commit callback runs later, when lastNodeId may have changed.
        val nodeId = lastNodeId
        // Once the new items are committed, scroll depending on the node that was last interacted with.
        listAdapter.submitList(items) {
            // If the last node was not in the old list, itemIndex is null and nothing scrolls,
            // even after a proceed click.
            if (nodeId != null && itemIndex != null) {
                when (nodeId) {
                    is FormNodeId.ProceedButton -> {
                        // After proceed, scrolls to the first item in the new list that carries an
                        // error; with no errors there is no scroll.
                        val proceedPosition = listAdapter.currentList.indexOfFirst { item ->
                            when (item) {
                                is FormTextItem -> {
                                    item.error != null
                                }
                                is FormChoiceItem -> {
                                    item.error != null
                                }
                                is FormDateItem -> {
                                    item.error != null
                                }
                                is FormSwitchItem -> {
                                    item.error != null
                                }
                                is FormSearchItem -> {
                                    item.error != null
                                }
                                is FormFileItem -> {
                                    item.error != null
                                }
                                is FormImageItem -> {
                                    item.error != null
                                }
                                is FormGroupItem -> {
                                    item.error != null
                                }
                                is FormNoteItem, is FormDividerItem, is FormSpacerItem, is FormHeaderItem, is FormProceedItem -> {
                                    false
                                }
                            }
                        }.let { index ->
                            index.takeIf { it >= 0 }
                        }
                        proceedPosition?.let(::smoothScrollToPosition)
                    }
                    is FormNodeId.Group, is FormNodeId.Date, is FormNodeId.Choice, is FormNodeId.Switch, is FormNodeId.Question, is FormNodeId.Time, is FormNodeId.YearMonth -> {
                        // Scrolls only when the list grew, for example when a choice reveals
                        // follow-up items, and only if the old index is still in range.
                        if (listAdapter.currentList.size > itemIndex && listAdapter.currentList.size > nodeCount) {
                            smoothScrollToPosition(itemIndex)
                        }
                    }
                    is FormNodeId.Text, is FormNodeId.Search, is FormNodeId.Note, is FormNodeId.File, is FormNodeId.Image -> Unit
                }
            }
        }
    }

    fun changeSelection(selection: FormSelection, nodeId: FormNodeId?) {
        // An unchanged selection returns here, so the node's error is not cleared either.
        if (formSelection == selection) {
            return
        }
        // Removes only the error of the touched node; with a null nodeId the errors are kept as
        // they are.
        val copy = state.copy(
            formSelection = selection,
            formErrors = nodeId?.let(state.formErrors::remove) ?: state.formErrors
        )
        // The copied state passes through FormStateRules.resolve and then FormScrollTarget.update,
        // and only that result is compared and stored.
        updateState(
            FormScrollTarget.update(FormStateRules.resolve(copy, nodeId), nodeId)
        )
    }

    private fun onProceedButtonClick(proceedButton: FormNodeId.ProceedButton) {
        // Errors are reset before the listeners run, so errors set in onProceed are not wiped
        // afterwards.
        formErrors = FormErrors.empty()
        for (listener in listeners) {
            listener.onProceed(proceedButton)
        }
    }

    private fun onSearchInputItemClick(formNodeId: FormNodeId.Search) {
        for (listener in listeners) {
            listener.onSearch(formNodeId)
        }
    }

    private class FormLayoutManager(context: Context) : LinearLayoutManager(context) {

        /**
         * Ignores the RecyclerView state and starts a FormLayoutScroller aimed at the position.
         */
        override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
            val linearSmoothScroller = FormLayoutScroller(context = recyclerView.context)
            linearSmoothScroller.targetPosition = position
            startSmoothScroll(linearSmoothScroller)
        }

        private class FormLayoutScroller(context: Context) : LinearSmoothScroller(context) {

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // The returned value is milliseconds per pixel, so doubling it halves the
                // scrolling speed.
                return super.calculateSpeedPerPixel(displayMetrics) * 2F
            }

            /**
             * Returns LinearSmoothScroller.SNAP_TO_START, which aligns the target item with the
             * top edge.
             */
            override fun getVerticalSnapPreference(): Int = -1
        }
    }
}
