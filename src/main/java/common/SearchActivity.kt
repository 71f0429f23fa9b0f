package common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.prima.ui.search.SearchableItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import o.ActivitySearchBinding
import o.ItemSearchBinding

/**
 * A search screen: its title, a search field with the [subtitle] as hint and the entries that
 * [findSaves] finds for what is typed, [createdMillis] after the last keystroke; the chosen entry
 * is the activity's result ([intentResultContract] reads it). [o.SavesActivity] searches the
 * entries handed to it in a [SearchInput].
 */
abstract class SearchActivity : BaseActivity() {
    private val binding by viewBinding(ActivitySearchBinding::inflate)

    private val adapter = SearchEntriesAdapter<SearchableItem>({ row, item -> row.text.text = item.title }, ::choose)

    private var lookup: Job? = null

    abstract fun title(): String

    /** The search field's hint. */
    abstract fun subtitle(): String

    /** How long the search waits after the last keystroke. */
    abstract val createdMillis: Long

    /** The entries for what is typed in the search field. */
    abstract suspend fun findSaves(plateNumber: String): List<SearchableItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = title()
        binding.searchView.hint = subtitle()
        binding.resultsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.resultsRecyclerView.adapter = adapter
        binding.searchView.onTextChanged(::show)
        show("")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    private fun show(query: String) {
        lookup?.cancel()
        lookup = lifecycleScope.launch {
            delay(createdMillis)
            adapter.items = findSaves(query)
        }
    }

    private fun choose(item: SearchableItem) {
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT, item))
        finish()
    }

    companion object {
        const val extraKey = "search_input"
        const val EXTRA_RESULT = "search_result"

        fun createIntent(context: Context, input: SearchInput): Intent = o.SavesActivity.createIntent(context, input)
    }
}

/** The entries of a search screen, one `item_search` row each, bound by [bind]; a tap hands the entry to [choose]. */
internal class SearchEntriesAdapter<T>(
    private val bind: (ItemSearchBinding, T) -> Unit,
    private val choose: (T) -> Unit,
) : RecyclerView.Adapter<SearchEntriesAdapter.Holder>() {
    var items: List<T> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Holder(val binding: ItemSearchBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        bind(holder.binding, item)
        holder.binding.root.setOnClickListener { choose(item) }
    }
}
