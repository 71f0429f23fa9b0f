/*
 * Implements a form field that shows a selected item's label and, when tapped, opens a dialog
 * listing choices; picking one updates the text, calls the caller's callback and closes the
 * dialog. The dialog, a loading dialog and the list view are built lazily through the factory
 * classes. Choices are bound with setItems, or with showSelection, which loads them in a lifecycle
 * coroutine behind the loading dialog. Error styling applies only while enabled, and child view
 * state, the error and the hint are saved in the field's own bundle.
 */
package it.prima.ui.widget

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import android.app.ProgressDialog as LoadingDialog
import common.SavedStateHelper
import common.reportError
import common.setChildrenEnabled as setEnabledState
import it.prima.R
import o.DropdownAdapter
import o.DropdownFieldBinding
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class DropdownField @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {

    private val binding = DropdownFieldBinding.bindDropdownField(LayoutInflater.from(context), this)

    /**
     * Built on the first opening; the same dialog and list view are then reused for every later
     * opening.
     */
    private val dialog: AlertDialog by lazy(DialogFactory(context, this))
    private val bottomSheet: LoadingDialog by lazy(BottomSheetFactory(context))
    internal val recyclerView: RecyclerView by lazy(RecyclerViewFactory(context))

    private var selectedItem: Item? = null
    private var labelText: CharSequence? = null

    /**
     * Every assignment, including the one during restore, repaints the error text and border at
     * once.
     */
    var errorState: Error = Error(null, Status.NONE)
        set(value) {
            field = value
            updateErrorState()
        }

    /**
     * Label and hint come from XML attributes when inflated from a layout; otherwise both start
     * null, which hides the label.
     */
    init {
        if (attributeSet != null) {
            val typedArray = context.theme.obtainStyledAttributes(
                attributeSet,
                R.styleable.DropdownField,
                0,
                0
            )
            setLabel(typedArray.getString(R.styleable.DropdownField_label))
            setHint(typedArray.getString(R.styleable.DropdownField_hint))
            typedArray.recycle()
        } else {
            setLabel(null)
            setHint(null)
        }
    }

    fun setLabel(label: CharSequence?) {
        labelText = label
        with(binding.labelTextView) {
            // A null label hides the view with GONE so it takes no space, while an empty string
            // still shows it.
            visibility = if (labelText != null) View.VISIBLE else View.GONE
            text = labelText
        }
    }

    fun setHint(hint: String?) {
        binding.textField.hint = hint
    }

    /**
     * Only changes the displayed text; it does not call any selection callback.
     */
    fun setSelectedItem(item: Item?) {
        selectedItem = item
        binding.textField.text = item?.label
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Also toggles the child views and reruns updateErrorState, because errors are hidden
        // while disabled.
        setEnabledState(enabled)
        updateErrorState()
    }

    /**
     * Freezing only this view stops children from saving under their own ids; onSaveInstanceState
     * stores them inside this field's bundle, so child ids repeated across several fields do not
     * collide.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        dispatchFreezeSelfOnly(container)
    }

    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        dispatchThawSelfOnly(container)
    }

    override fun onSaveInstanceState(): Parcelable? {
        val childrenState = SparseArray<Parcelable>().also { childStates ->
            (0 until childCount).forEach { index ->
                getChildAt(index).saveHierarchyState(childStates)
            }
        }
        val state = Bundle().apply {
            putSparseParcelableArray(STATE_CHILDREN_STATE, childrenState)
            putParcelable(STATE_ERROR_TYPE, errorState)
            putString(STATE_HINT, binding.textField.hint?.toString())
        }
        // SavedStateHelper wraps the parent state together with this bundle;
        // onRestoreInstanceState unwraps it with superState and bundleOf.
        return SavedStateHelper.saveState(super.onSaveInstanceState(), state)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(SavedStateHelper.superState(state))
        SavedStateHelper.bundleOf(state).apply {
            val childrenState = BundleCompat.getSparseParcelableArray(
                this,
                STATE_CHILDREN_STATE,
                Parcelable::class.java
            )
            (0 until childCount).forEach { index ->
                getChildAt(index).restoreHierarchyState(childrenState)
            }
            // The class loader is set so the parcelable Error class can be unmarshalled from the
            // bundle.
            classLoader = Error::class.java.classLoader
            // If no error was saved, the current errorState is kept.
            BundleCompat.getParcelable(this, STATE_ERROR_TYPE, Error::class.java)?.let { savedErrorState ->
                errorState = savedErrorState
            }
            // A missing hint key yields null, which clears the hint.
            setHint(getString(STATE_HINT))
        }
    }

    /**
     * Shows the selection now, but the list is bound only on click, so each click rebinds these
     * items; a later call replaces the click listener.
     */
    fun setItems(items: List<Item>, selectedItem: Item?, listener: (Item) -> Unit) {
        setSelectedItem(selectedItem)
        setOnClickListener { bindItems(items, listener) }
    }

    var onDropdownShownListener: OnDropdownShownListener? = null

    private fun bindItems(items: List<Item>, listener: (Item) -> Unit) {
        // An empty list is reported rather than thrown, and the dialog does not open.
        if (items.isEmpty()) {
            reportError(
                IllegalArgumentException("Bound an empty list in a ${DropdownField::class.java.simpleName}.")
            )
            return
        }
        updateAdapter(items, listener)
        dialog.show()
    }

    private fun updateAdapter(items: List<Item>, listener: (Item) -> Unit) {
        // Wraps the caller's listener so a pick first updates the shown text, then notifies the
        // caller, then closes the dialog.
        val adapterListener: (Item) -> Unit = { item ->
            setSelectedItem(item)
            listener(item)
            dialog.dismiss()
        }
        // A new adapter on each opening keeps the list matching the items bound by the latest
        // click.
        val adapter = DropdownAdapter(adapterListener)
        recyclerView.adapter = adapter
        adapter.submitList(items)
    }

    private fun updateErrorState() {
        // While disabled, NONE with no text is shown, hiding the message without losing errorState
        // for when the field is enabled again.
        val effectiveErrorState = if (isEnabled) errorState else Error(null, Status.NONE)
        binding.errorTextView.apply {
            text = effectiveErrorState.text.orEmpty()
            val textColor = ContextCompat.getColor(context, effectiveErrorState.status.textColorRes)
            setTextColor(textColor)
            // Example: Error("  ", ERROR) hides the message but still applies the error border.
            isVisible = !effectiveErrorState.text.isNullOrBlank()
        }
        binding.textField.setBackgroundResource(effectiveErrorState.status.backgroundRes)
    }

    /**
     * Each status pairs the field's border drawable with the message text color.
     */
    enum class Status(
        @DrawableRes val backgroundRes: Int,
        @ColorRes val textColorRes: Int,
    ) {
        NONE(
            R.drawable.background_input_field_dark_border_clickable,
            R.color.text
        ),
        WARNING(
            R.drawable.background_input_field_warning_border,
            R.color.alert
        ),
        ERROR(
            R.drawable.background_input_field_error_border,
            R.color.error
        )
    }

    fun interface OnDropdownShownListener {
        fun onShown()
    }

    /**
     * value carries the caller's payload; only label is displayed.
     */
    data class Item(val label: String, val value: Any)

    /**
     * Parcelable so it can be stored in the saved-state bundle.
     */
    @Parcelize
    data class Error(val text: String?, val status: Status) : Parcelable

    companion object {

        /**
         * Bundle keys for this field's own saved state.
         */
        private const val STATE_CHILDREN_STATE = "children-state"
        private const val STATE_ERROR_TYPE = "error-type"
        private const val STATE_HINT = "hint"

        // Shows a loading dialog while the items are loaded, then opens the dropdown with them.
        fun DropdownField.showSelection(
            loadItems: suspend () -> (List<Item>),
            onSelected: (Item) -> Unit
        ) {
            // The view must be attached under a lifecycle owner, or requireNotNull throws.
            val lifecycleOwner = requireNotNull(findViewTreeLifecycleOwner())
            val lifecycle = lifecycleOwner.lifecycle
            val scope = lifecycle.coroutineScope
            // The coroutine is cancelled when the lifecycle is destroyed; finally dismisses the
            // loading dialog on success, failure or cancellation.
            scope.launch {
                try {
                    bottomSheet.show()
                    val items = loadItems()
                    // An empty result is reported by bindItems and no dropdown opens.
                    bindItems(items, onSelected)
                } finally {
                    bottomSheet.dismiss()
                }
            }
        }
    }
}
