/*
 * Runs a guarantee-continuity dialog whose screen and outcome are chosen by the interactor view
 * model: button clicks, back presses, cancellation and adapter selection changes are turned into
 * ContinuityEvent values sent to viewModel.onEvent. The view model's handlerHolder flow drives
 * renderState, which shows one of three groups (request, dependencies, exclusion) and hides the
 * other two. Its eventSink flow drives handleViewEffect, which passes the slugs of a SlugsSelected
 * action to the host activity's Listener and then dismisses. The host must implement Listener or
 * attaching fails, and newInstance stores the inputs as CBOR byte arrays in the arguments.
 */
package o

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.view.Window
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import app.ContinuityAction
import app.ContinuityEvent
import app.ContinuityHandler
import app.GuaranteeContinuityInteractor
import common.FontSpan
import common.setLeftDrawable
import common.setSideMargins
import dagger.hilt.android.AndroidEntryPoint
import it.prima.R
import it.prima.domain.motor.quotation.model.QuoteGuaranteePriceConfiguration
import it.prima.domain.motor.quotation.model.QuoteGuaranteeSlug
import it.prima.domain.motor.quotation.model.QuotePriceConfiguration
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.cbor.Cbor

@AndroidEntryPoint(DialogFragment::class)
class GuaranteeContinuityDialog : Hilt_GuaranteeContinuityDialog() {

    private val viewModel: GuaranteeContinuityInteractor by viewModels()
    /**
     * Created once per fragment and refilled on every Request render; its callback forwards each
     * selection change to the view model as SlugsChanged.
     */
    private val adapter = GuaranteeSelectionAdapter(::onGuaranteesSelectionChange)

    /**
     * Holds the attached context between onAttach and onDetach, and is null outside that window,
     * so handleViewEffect reaches it with a safe call.
     */
    private var listener: Listener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that does not implement Listener makes attaching throw ClassCastException at
        // once, rather than losing the confirmation later.
        listener = context as? Listener
            ?: throw ClassCastException("The containing activity should implement ${Listener::class.java.name}")
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BackPressDialog(this, ::onBackPressed)

        // The title feature has to be removed before setContentView adds content to the window.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        // Inflated with a null parent because the dialog has no container yet, and the cast below
        // requires the layout's root to be a NestedScrollView.
        val view = dialog.layoutInflater.inflate(R.layout.quotation_guarantee_continuity_dialog_choice, null, false)

        // Looks up a bound view, failing on the first one missing from the layout
        @Suppress("UNCHECKED_CAST")
        fun <T : View> requireBoundView(id: Int): T =
            ViewBindings.findChildViewById<View>(view, id) as T?
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // The views are passed in the order of ContinuityDialogBinding's constructor, and a
        // missing id aborts dialog creation with its resource name in the message.
        val continuityDialogBinding = ContinuityDialogBinding(
            view as NestedScrollView,
            requireBoundView(R.id.btnDependenciesBack),
            requireBoundView(R.id.btnExclusionBack),
            requireBoundView(R.id.btnExclusionConfirm),
            requireBoundView(R.id.btnRequestProceed),
            requireBoundView(R.id.dependenciesGroup),
            requireBoundView(R.id.exclusionGroup),
            requireBoundView(R.id.firstBodyView),
            requireBoundView(R.id.requestGroup),
            requireBoundView(R.id.requestSelectionsRecyclerView),
            requireBoundView(R.id.secondBodyView),
            requireBoundView(R.id.titleView)
        )
        dialog.setContentView(continuityDialogBinding.root)

        dialog.setSideMargins(dialog.context.resources.getDimensionPixelSize(R.dimen.dialog_side_margin))

        // Cancelling the dialog reaches onCancel, which tells the view model Quit.
        isCancelable = true

        continuityDialogBinding.titleView.setLeftDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.error_red))
        continuityDialogBinding.requestSelectionsRecyclerView.adapter = adapter

        continuityDialogBinding.btnDependenciesBack.setOnClickListener { viewModel.onEvent(ContinuityEvent.DependencyBack) }
        continuityDialogBinding.btnExclusionBack.setOnClickListener { viewModel.onEvent(ContinuityEvent.ExclusionBack) }
        continuityDialogBinding.btnExclusionConfirm.setOnClickListener { viewModel.onEvent(ContinuityEvent.ExclusionConfirm) }
        continuityDialogBinding.btnRequestProceed.setOnClickListener { viewModel.onEvent(ContinuityEvent.Proceed) }

        // Both collections run in the fragment's lifecycleScope, so each new handler state
        // re-renders the dialog and collection stops once the fragment is destroyed.
        viewModel.handlerHolder.onEach { renderState(continuityDialogBinding, it) }.launchIn(lifecycleScope)
        viewModel.eventSink.onEach(::handleViewEffect).launchIn(lifecycleScope)

        return dialog
    }

    override fun onDetach() {
        super.onDetach()

        // Cleared so a view effect that arrives after detach reports nothing to the old host.
        listener = null
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        viewModel.onEvent(ContinuityEvent.Quit)
    }

    private fun onBackPressed() {
        viewModel.onEvent(ContinuityEvent.Back)
    }

    private fun onGuaranteesSelectionChange(guarantees: Set<QuoteGuaranteeSlug>) {
        viewModel.onEvent(ContinuityEvent.SlugsChanged(guarantees))
    }

    /**
     * Bolds every case-sensitive occurrence of the text, for example highlighting "ab" in "abab
     * ab" sets spans 0–2, 2–4 and 5–7.
     */
    private fun SpannableString.highlightText(toHighlight: String) {
        var index = indexOf(string = toHighlight, ignoreCase = false)

        while (index >= 0) {
            setSpan(
                FontSpan(
                    requireContext(),
                    FontSpan.Weight.BOLD
                ),
                index,
                index + toHighlight.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            // Searching again from the end of the match moves the loop forward and leaves
            // overlapping occurrences unbolded.
            index = indexOf(string = toHighlight, startIndex = index + toHighlight.length, ignoreCase = false)
        }
    }

    private fun renderState(continuityDialogBinding: ContinuityDialogBinding, state: ContinuityHandler) {
        when (state) {
            is ContinuityHandler.Request -> {
                continuityDialogBinding.requestGroup.visibility = View.VISIBLE
                continuityDialogBinding.dependenciesGroup.visibility = View.GONE
                continuityDialogBinding.exclusionGroup.visibility = View.GONE

                // The items and the selection are both replaced wholesale, so the whole list is
                // refreshed.
                adapter.items.clear()
                adapter.items.addAll(state.guarantees)

                adapter.selected.clear()
                adapter.selected.addAll(state.selected)

                adapter.notifyDataSetChanged()
                continuityDialogBinding.firstBodyView.setText(R.string.continuity_dialog_body_request_first)
                continuityDialogBinding.secondBodyView.setText(R.string.continuity_dialog_body_request_second)
            }
            is ContinuityHandler.Dependency -> {
                continuityDialogBinding.dependenciesGroup.visibility = View.VISIBLE
                continuityDialogBinding.requestGroup.visibility = View.GONE
                continuityDialogBinding.exclusionGroup.visibility = View.GONE

                // Builds one paragraph per parent, with a blank line between paragraphs, and picks
                // the singular prefix only when exactly one guarantee depends on the parent. For
                // example, parent A with dependants B and C is formatted with "A", the plural
                // prefix and "B, C".
                val description = state.dependencies.entries.joinToString("\n\n") { (parent, dependants) ->
                    String.format(
                        getString(R.string.continuity_dialog_body_dependencies_first),
                        parent.label,
                        if (dependants.size == 1) getString(R.string.continuity_dialog_body_dependencies_guarantees_prefix_singular)
                        else getString(R.string.continuity_dialog_body_dependencies_guarantees_prefix_plural),
                        dependants.map(QuoteGuaranteePriceConfiguration::label).implode()
                    )
                }

                val spannable = SpannableString(description)

                // The labels of every parent and dependant are bolded wherever they appear, and
                // distinct stops a guarantee listed under several parents from being scanned
                // again.
                state.dependencies
                    .flatMap { (parent, dependants) -> dependants + parent }
                    .distinct()
                    .forEach { spannable.highlightText(it.label) }

                continuityDialogBinding.firstBodyView.setText(spannable)
                continuityDialogBinding.secondBodyView.setText(R.string.continuity_dialog_body_dependencies_second)
            }
            is ContinuityHandler.Exclusion -> {
                continuityDialogBinding.exclusionGroup.visibility = View.VISIBLE
                continuityDialogBinding.requestGroup.visibility = View.GONE
                continuityDialogBinding.dependenciesGroup.visibility = View.GONE

                // The guarantees are listed one per line, each prefixed with "- ".
                val description = String.format(
                    getString(R.string.continuity_dialog_body_exclusion_first),
                    state.guarantees.joinToString("\n") { "- ${it.label}" },
                )

                val spannable = SpannableString(description)

                // The "- " prefix is kept in the search text, so only the list lines are bolded
                // and not a bare label elsewhere in the template.
                state.guarantees
                    .map { "- ${it.label}" }
                    .forEach { spannable.highlightText(it) }

                continuityDialogBinding.firstBodyView.setText(spannable)
                continuityDialogBinding.secondBodyView.setText(R.string.continuity_dialog_body_exclusion_second)
            }
        }
    }

    /**
     * Every action ends in dismiss, while only SlugsSelected also notifies the listener.
     */
    private fun handleViewEffect(viewEffect: ContinuityAction) {
        when (viewEffect) {
            is ContinuityAction.SlugsSelected -> {
                listener?.onGuaranteesConfirmed(viewEffect.slugs)
            }
            ContinuityAction.Dismiss -> Unit
        }.exhaustive

        dismiss()
    }

    /**
     * Implemented by the activity that hosts the dialog, which onAttach checks.
     */
    interface Listener {

        fun onGuaranteesConfirmed(guarantees: Set<QuoteGuaranteeSlug>)
    }

    companion object {

        /**
         * Encodes the price configuration and the pre-selected slugs with kotlinx CBOR under the
         * keys "config" and "pre_selected_guarantees", so whatever reads them must decode with the
         * same serializers.
         */
        fun newInstance(
            config: QuotePriceConfiguration,
            preSelectedGuarantees: List<QuoteGuaranteeSlug>
        ) = GuaranteeContinuityDialog().apply {

            arguments = Bundle().apply {
                putByteArray(
                    "config",
                    Cbor.encodeToByteArray(QuotePriceConfiguration.serializer(), config)
                )
                // Stored as a list, so order and duplicates are kept, unlike the Set that the
                // listener receives.
                putByteArray(
                    "pre_selected_guarantees",
                    Cbor.encodeToByteArray(ListSerializer(QuoteGuaranteeSlug.serializer()), preSelectedGuarantees)
                )
            }
        }
    }
}

/** The names one after the other, separated by commas. */
private fun List<String>.implode(): String = joinToString(", ")

/** Makes a `when` over a sealed type a checked expression. */
private val <T> T.exhaustive: T
    get() = this
