/*
 * Shows a list of claim issue types in a dialog and hands the one the user taps to the host
 * activity, then closes. Callers build it through newInstance, which packs the list into the
 * arguments bundle as ProtoBuf bytes; onCreateView unpacks them and gives them to a private
 * RecyclerView adapter whose click callback forwards to the listener. The listener is read from
 * the context in onAttach and cleared in onDetach, so a selection can only be delivered while the
 * fragment is attached.
 */
package it.prima.feature.roadassistance.form

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.prima.R
import it.prima.feature.roadassistance.domain.ClaimIssueType
import it.prima.feature.roadassistance.impl.databinding.ItemIssueTypeBinding
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.protobuf.ProtoBuf
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import common.ScreenTracker
import common.setSideMargins

@AndroidEntryPoint(DialogFragment::class)
class RoadAssistanceIssueTypesDialogFragment : Hilt_RoadAssistanceIssueTypesDialogFragment() {

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    private var listener: OnIssueTypeClickListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host context must implement OnIssueTypeClickListener; if it does not, attaching
        // fails at once with ClassCastException instead of failing later on the first click.
        listener = (context as? OnIssueTypeClickListener) ?: throw ClassCastException(
            "The containing activity should implement ${OnIssueTypeClickListener::class.java.name}"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The arguments must come from newInstance; a fragment created without them throws
        // IllegalStateException here, through error().
        val issueTypeByteArray = requireArguments().getByteArray(ARG_ISSUE_TYPE)
            ?: error("The argument $ARG_ISSUE_TYPE is necessary.")

        // Uses the same ListSerializer as newInstance, so the bytes decode back into the same
        // list; an empty list yields a RecyclerView with no rows.
        val issueTypes = ProtoBuf.decodeFromByteArray(
            ListSerializer(ClaimIssueType.serializer()),
            issueTypeByteArray
        ) ?: error("The argument $ARG_ISSUE_TYPE is necessary.")

        return RecyclerView(requireContext()).apply {
            // Without an id the framework would not save and restore the RecyclerView's state,
            // such as its scroll position.
            id = R.id.recyclerView
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutManager = LinearLayoutManager(context)

            adapter = IssueTypesAdapter(
                issueTypes
            ) { selectedIssueType ->
                val runningListener = listener ?: throw IllegalStateException(
                    "The issue type click listener can't be null"
                )

                runningListener.onIssueTypeClicked(selectedIssueType)
                // Dismisses only after the listener has received the selection, so each tap
                // delivers one item and then closes the dialog.
                dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs in onStart because requireDialog needs the dialog to exist, and by then it has been
        // created.
        requireDialog().apply {
            setSideMargins(
                context.resources
                    .getDimensionPixelSize(R.dimen.dialog_side_margin)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        screenTracker.trackScreen("Claim - Tow Truck Service - Explanation")
    }

    override fun onDetach() {
        // Cleared before super so that a click arriving after detach throws instead of calling
        // into an activity that is no longer attached.
        listener = null
        super.onDetach()
    }

    private class IssueTypesAdapter(
        private val issueTypes: List<ClaimIssueType>,
        private val onClick: (ClaimIssueType) -> Unit
    ) : RecyclerView.Adapter<IssueTypeViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            IssueTypeViewHolder.create(parent)

        override fun onBindViewHolder(holder: IssueTypeViewHolder, position: Int) {
            val issueType = issueTypes[position]

            holder.binding.description.text = issueType.description
            // Each bind installs a listener that captures the item at this position, replacing the
            // one from an earlier bind of the same view.
            holder.itemView.setOnClickListener { onClick(issueType) }
        }

        override fun onViewRecycled(holder: IssueTypeViewHolder) {
            super.onViewRecycled(holder)
            // Removes the listener when the view is recycled, so it no longer holds on to the item
            // it was last bound to.
            holder.itemView.setOnClickListener(null)
        }

        override fun getItemId(position: Int) = issueTypes[position].hashCode().toLong()

        override fun getItemCount() = issueTypes.size
    }

    class IssueTypeViewHolder private constructor(
        val binding: ItemIssueTypeBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup) = IssueTypeViewHolder(
                ItemIssueTypeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    interface OnIssueTypeClickListener {
        fun onIssueTypeClicked(issueType: ClaimIssueType)
    }

    companion object {
        private const val ARG_ISSUE_TYPE = "issue_type"

        /**
         * Encodes the list into bytes in the arguments, so the fragment can be recreated from its
         * saved arguments.
         */
        fun newInstance(issueTypes: List<ClaimIssueType>) =
            RoadAssistanceIssueTypesDialogFragment().apply {
                arguments = Bundle().apply {
                    putByteArray(
                        ARG_ISSUE_TYPE,
                        ProtoBuf.encodeToByteArray(
                            ListSerializer(ClaimIssueType.serializer()),
                            issueTypes
                        )
                    )
                }
            }
    }
}
