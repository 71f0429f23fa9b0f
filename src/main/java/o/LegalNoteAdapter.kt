/*
 * Shows a fixed list of LegalNote items in a RecyclerView, one inflated row per item. Binding
 * makes the title and message views visible only for fields that are non-null. Recycling hides
 * both views again, so a reused row carries no text over from its last item.
 */
package o

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import it.prima.feature.payment.legalnotes.LegalNote

class LegalNoteAdapter(
    private val items: List<LegalNote>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    init {
        // Stable ids let RecyclerView match rows across updates through getItemId.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = LegalNoteHolder.create(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as LegalNoteHolder).binding
        val item = items[position]
        // A null field leaves its view untouched, which is why onViewRecycled must hide both
        // views.
        item.title?.let { text ->
            binding.title.visibility = View.VISIBLE
            binding.title.text = text
        }
        item.text?.let { text ->
            binding.message.visibility = View.VISIBLE
            binding.message.text = text
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        (holder as LegalNoteHolder).binding.apply {
            title.visibility = View.GONE
            message.visibility = View.GONE
        }
    }

    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()

    override fun getItemCount(): Int = items.size

    class LegalNoteHolder private constructor(val binding: ItemLegalNoteMessageBinding) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): LegalNoteHolder {
                // attachToRoot is false because RecyclerView adds the row to the parent itself.
                val binding = ItemLegalNoteMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return LegalNoteHolder(binding)
            }
        }
    }
}
