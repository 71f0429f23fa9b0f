/*
 * Turns a list of Items into rows whose view type is the layout resource itself, so
 * onCreateViewHolder inflates whatever getItemViewType returns and the holders keep no fields.
 * Each bind looks its views up by id again. Document rows, including their file rows, are rebuilt
 * from the Item, and clicks pass the document's slug, plus the file when removing, to the two
 * callbacks. DiffUtil matches documents by slug and every other item by equality.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.prima.R
import it.prima.feature.documents.picker.PickedFile
import it.prima.feature.quotation.motor.save.model.SaveRequiredDocument.DocumentCategory
import it.prima.feature.uploaddocuments.picker.Item

/**
 * The rows of the documents' choice of a save: the message on top, each category's title and each
 * requested document with its files. A document's add button picks a file for it (offered again
 * only where it may hold several files); a file's remove button asks to remove it.
 */
class SaveDocumentsAdapter(
    private val onAddFileClick: (String) -> Unit,
    private val onDeleteFileClick: (String, PickedFile) -> Unit,
) : ListAdapter<Item, RecyclerView.ViewHolder>(Diff) {

    /**
     * The layout id is also the view type. TopMessage has no `is` check, so it is matched by
     * equality.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        Item.TopMessage -> R.layout.item_pick_save_documents_header
        is Item.CategoryHeader -> R.layout.item_pick_save_documents_category
        is Item.Document -> R.layout.item_pick_save_documents_document
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val view = holder.itemView
        when (val item = getItem(position)) {
            // The header layout needs no data, so nothing is bound.
            Item.TopMessage -> Unit
            is Item.CategoryHeader -> (view as TextView).setText(
                when (item.category) {
                    DocumentCategory.OWNER -> R.string.upload_save_documents_activity_category_owner
                    DocumentCategory.CONTRACTOR -> R.string.upload_save_documents_activity_category_contractor
                    DocumentCategory.DRIVER -> R.string.upload_save_documents_activity_category_driver
                    DocumentCategory.OTHER -> R.string.upload_save_documents_activity_category_other
                },
            )
            is Item.Document -> bindDocument(view, item)
        }
    }

    private fun bindDocument(view: View, item: Item.Document) {
        view.requireViewById<TextView>(R.id.documentTitle).text = item.title
        val description = when (item) {
            is Item.Document.WithoutFiles -> item.description
            is Item.Document.WithFiles -> item.description
        }
        // The text is always set, so a recycled row never keeps an older description. An empty or
        // null one hides the view instead of leaving a blank gap.
        view.requireViewById<TextView>(R.id.documentDescription).apply {
            text = description
            isVisible = !description.isNullOrEmpty()
        }
        val files = (item as? Item.Document.WithFiles)?.files.orEmpty()
        val list = view.requireViewById<LinearLayout>(R.id.documentFiles)
        // A recycled row still holds the file views of the document it showed before, so they are
        // cleared before the current files are added.
        list.removeAllViews()
        files.forEach { file ->
            val row = LayoutInflater.from(view.context).inflate(R.layout.item_pick_save_documents_file, list, false)
            // Without a display name the row shows the last segment of the file's uri, which can
            // itself be null.
            row.requireViewById<TextView>(R.id.fileName).text = file.displayName ?: file.uri.lastPathSegment
            row.requireViewById<Button>(R.id.deleteFileButton).setOnClickListener { onDeleteFileClick(item.slug, file) }
            list.addView(row)
        }
        view.requireViewById<Button>(R.id.addFileButton).apply {
            // WithoutFiles always shows the button. WithFiles shows it only when
            // areMultipleFilesAllowed, so a single-file document that already has its file offers
            // only removal. The cast relies on the when above treating every Document as one of
            // these two kinds.
            isVisible = item is Item.Document.WithoutFiles || (item as Item.Document.WithFiles).areMultipleFilesAllowed
            setOnClickListener { onAddFileClick(item.slug) }
        }
    }

    private object Diff : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean = when {
            // Two documents are the same row when their slugs match, even if their files changed,
            // so DiffUtil treats the row as changed rather than removed and inserted.
            // areContentsTheSame then catches the difference.
            oldItem is Item.Document && newItem is Item.Document -> oldItem.slug == newItem.slug
            else -> oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem == newItem
    }
}
