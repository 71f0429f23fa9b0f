/*
 * Shows a list of UploadRow values as four kinds of RecyclerView rows: a top message with a
 * tappable email link, category headers, upload buttons, and expandable file lists.
 * getItemViewType maps each row to a view type constant, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder casts the row back to that subtype and fills the holder. The three
 * constructor callbacks are how clicks leave the adapter: upload and file clicks carry the
 * document key, the email click carries nothing. ListAdapter diffs each submitted list with
 * diffCallback, and onViewRecycled lets each holder drop listeners or child views before reuse.
 */
package o

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.prima.R
import it.prima.feature.quotation.motor.save.model.SaveRequiredDocument
import it.prima.feature.uploaddocuments.impl.databinding.ItemUploadDocumentCategoryBinding
import it.prima.feature.uploaddocuments.impl.databinding.ItemUploadDocumentTopMessageBinding
import it.prima.ui.dynamiclist.DynamicListEmptyLayout
import it.prima.ui.dynamiclist.DynamicListFilledLayout
import it.prima.ui.dynamiclist.DynamicListItem

class UploadDocumentsAdapter(private val onUploadClick: (fileKey: String) -> Unit, private val onFileClick: (fileKey: String, uploadFile: UploadFile) -> Unit, private val onEmailClick: () -> Unit) : ListAdapter<UploadRow, UploadViewHolder>(diffCallback) {

    /**
     * viewType only ever comes from getItemViewType, so the else branch is reached only if a type
     * is added there without a holder here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UploadViewHolder = when (viewType) {
        VIEW_TYPE_TOP_MESSAGE -> TopMessageViewHolder.create(parent, onEmailClick)
        VIEW_TYPE_CATEGORY -> CategoryViewHolder.create(parent)
        VIEW_TYPE_BUTTON -> ButtonViewHolder.create(parent)
        VIEW_TYPE_FILES -> FilesViewHolder.create(parent)
        else -> error("Unknown view type $viewType")
    }

    /**
     * Each branch casts getItem(position) to the subtype that getItemViewType paired with that
     * holder class; if the two whens disagree, the cast throws ClassCastException.
     */
    override fun onBindViewHolder(holder: UploadViewHolder, position: Int) {
        when (holder) {
            is TopMessageViewHolder -> { /* Do nothing */
            }
            is CategoryViewHolder -> {
                // The when over category has no else, so adding a DocumentCategory value stops
                // compilation until a title string is chosen for it.
                getItem(position).let { it as UploadRow.Category }.let { item ->
                    holder.binding.title.text = when (item.category) {
                        SaveRequiredDocument.DocumentCategory.OWNER -> holder.itemView.context.getString(R.string.upload_documents_category_owner)
                        SaveRequiredDocument.DocumentCategory.CONTRACTOR -> holder.itemView.context.getString(R.string.upload_documents_category_contractor)
                        SaveRequiredDocument.DocumentCategory.DRIVER -> holder.itemView.context.getString(R.string.upload_documents_category_driver)
                        SaveRequiredDocument.DocumentCategory.OTHER -> holder.itemView.context.getString(R.string.upload_documents_category_other)
                    }
                }
            }
            is ButtonViewHolder -> {
                // A fresh onClick lambda capturing this row's key is bound every time, so a reused
                // holder reports the key of the row it shows now.
                getItem(position).let { it as UploadRow.Document.Button }.let { item ->
                    holder.layout.bind(
                            DynamicListEmptyLayout.Model(
                                    title = item.title,
                                    subtitle = item.subtitle,
                                    onClick = { onUploadClick(item.key) }
                            )
                    )
                    // Margins are set on every bind because the layout is built in code, not
                    // inflated with margins; if the parent's params are not MarginLayoutParams,
                    // the safe cast yields null and no margin is set.
                    holder.layout.updateLayoutParams {
                        (this as? ViewGroup.MarginLayoutParams)?.apply {
                            leftMargin = dpToPxFromResources(holder.layout.context.resources, 20)
                            rightMargin = dpToPxFromResources(holder.layout.context.resources, 20)
                            topMargin = dpToPxFromResources(holder.layout.context.resources, 10)
                            bottomMargin = dpToPxFromResources(holder.layout.context.resources, 10)
                        }
                    }
                }
            }
            is FilesViewHolder -> {
                // Each file becomes one list item whose click passes both the document key and
                // that UploadFile; expansion comes from item.isExpanded, so that state lives in
                // the submitted rows, not in the holder.
                getItem(position).let { it as UploadRow.Document.Files }.let { item ->
                    holder.layout.bind(
                            DynamicListFilledLayout.Model(
                                    title = item.title,
                                    isExpanded = item.isExpanded,
                                    items = item.files.map { file -> DynamicListItem.Model(text = file.name, onClick = { onFileClick(item.key, file) }) },
                                    onClick = { onUploadClick(item.key) }
                            )
                    )
                    // The same 20 and 10 values as the button rows, so both document row kinds
                    // line up.
                    holder.layout.updateLayoutParams {
                        (this as? ViewGroup.MarginLayoutParams)?.apply {
                            leftMargin = dpToPxFromResources(holder.layout.context.resources, 20)
                            rightMargin = dpToPxFromResources(holder.layout.context.resources, 20)
                            topMargin = dpToPxFromResources(holder.layout.context.resources, 10)
                            bottomMargin = dpToPxFromResources(holder.layout.context.resources, 10)
                        }
                    }
                }
            }
        }
    }

    override fun onViewRecycled(holder: UploadViewHolder) {
        super.onViewRecycled(holder)
        // Runs after super so the holder releases its listeners or views once RecyclerView has
        // finished its own recycling step.
        holder.onRecycled()
    }

    /**
     * The when has no else and is exhaustive over the sealed UploadRow subtypes, so a new subtype
     * must be mapped here before it compiles.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        UploadRow.TopMessage -> VIEW_TYPE_TOP_MESSAGE
        is UploadRow.Category -> VIEW_TYPE_CATEGORY
        is UploadRow.Document.Button -> VIEW_TYPE_BUTTON
        is UploadRow.Document.Files -> VIEW_TYPE_FILES
    }

    /**
     * Sealed, so the holders are exactly the four nested classes, and each must say in onRecycled
     * what it releases before reuse.
     */
    sealed class UploadViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun onRecycled()
    }

    class TopMessageViewHolder private constructor(binding: ItemUploadDocumentTopMessageBinding, onEmailClick: () -> Unit) : UploadViewHolder(binding.root) {
        /**
         * The top message row carries no data, so its text and link are set once here, and the
         * binding is not kept as a field.
         */
        init {
            val linkSpan = ClickableLinkSpan(linkColor = getColorCompat(itemView.context, R.color.actionBase), onClick = onEmailClick)
            val text = itemView.context.getString(R.string.upload_documents_top_message, "documents@insurer.example")
            // The same address literal is passed as the format argument and to setSpan; the two
            // are kept identical.
            binding.message.text = SpanHelper.setSpan(SpannableString.valueOf(text), linkSpan, "documents@insurer.example")
            // LinkMovementMethod makes clickable spans in the TextView receive taps; without it
            // the link would show but not respond.
            binding.message.movementMethod = LinkMovementMethod.getInstance()
        }

        override fun onRecycled() { /* Do nothing */
        }

        companion object {
            fun create(parent: ViewGroup, onEmailClick: () -> Unit): TopMessageViewHolder {
                // attachToParent is false because RecyclerView attaches item views itself; the
                // factory's result is then cast to the binding type.
                val factory = BindingFactory { inflater, container -> ItemUploadDocumentTopMessageBinding.inflate(inflater, container, false) }
                val binding = factory.createViewHolder(LayoutInflater.from(parent.context), parent)
                return TopMessageViewHolder(binding as ItemUploadDocumentTopMessageBinding, onEmailClick)
            }
        }
    }

    /**
     * binding is public so onBindViewHolder can set the category title.
     */
    class CategoryViewHolder private constructor(val binding: ItemUploadDocumentCategoryBinding) : UploadViewHolder(binding.root) {
        override fun onRecycled() { /* Do nothing */
        }

        companion object {
            fun create(
                    parent: ViewGroup
            ): CategoryViewHolder {
                val factory = BindingFactory { inflater, container -> ItemUploadDocumentCategoryBinding.inflate(inflater, container, false) }
                val binding = factory.createViewHolder(LayoutInflater.from(parent.context), parent)
                return CategoryViewHolder(binding as ItemUploadDocumentCategoryBinding)
            }
        }
    }

    /**
     * The layout is built in code from the parent's context rather than inflated.
     */
    class ButtonViewHolder private constructor(val layout: DynamicListEmptyLayout) : UploadViewHolder(layout.root) {
        override fun onRecycled() {
            // Drops the click listener so the recycled holder stops holding the previous row's
            // lambda and its key.
            layout.binding.button.setOnClickListener(null)
        }

        companion object {
            fun create(
                    parent: ViewGroup
            ) = ButtonViewHolder(DynamicListEmptyLayout(parent.context))
        }
    }

    class FilesViewHolder private constructor(val layout: DynamicListFilledLayout) : UploadViewHolder(layout.root) {
        override fun onRecycled() {
            // Clears the file item views so the holder keeps none from the previous row's files.
            layout.binding.items.removeAllViews()
        }

        companion object {
            fun create(
                    parent: ViewGroup
            ) = FilesViewHolder(DynamicListFilledLayout(parent.context))
        }
    }

    companion object {
        /**
         * These constants are shared by getItemViewType and onCreateViewHolder; they only need to
         * be distinct.
         */
        private const val VIEW_TYPE_TOP_MESSAGE = 0
        private const val VIEW_TYPE_CATEGORY = 1
        private const val VIEW_TYPE_BUTTON = 2
        private const val VIEW_TYPE_FILES = 3

        // Rows are the same item when they have the same type and, for documents, the same key
        private val diffCallback = object : BaseItemCallback<UploadRow>() {
            override fun areItemsTheSame(oldItem: UploadRow, newItem: UploadRow): Boolean {
                // Classes are compared first, so in the Document branch newItem is always the same
                // subtype and the cast holds. For example, a Button row and a Files row with the
                // same key are different items, so the list removes one and inserts the other
                // rather than changing a row in place.
                if (oldItem.javaClass != newItem.javaClass) return false
                return when (oldItem) {
                    UploadRow.TopMessage -> true
                    is UploadRow.Category -> oldItem == newItem
                    is UploadRow.Document -> oldItem.key == (newItem as UploadRow.Document).key
                }
            }
        }
    }
}
