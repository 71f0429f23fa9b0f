package common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.core.content.IntentCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.prima.ui.search.SearchableItem
import o.ActivitySearchBinding
import o.ItemSearchBinding

/**
 * A list of items to choose from, narrowed by what is typed in the search field; the chosen item
 * is the activity's result ([intentResultContract] reads it).
 */
class SearchActivity : BaseActivity() {
    private val binding by viewBinding(ActivitySearchBinding::inflate)

    private val input: SearchInput by lazy { IntentCompat.getParcelableExtra(intent, EXTRA_INPUT, SearchInput::class.java)!! }

    private val adapter = SearchEntriesAdapter<SearchableItem>({ row, item -> row.text.text = item.title }, ::choose)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = input.title
        binding.searchView.hint = input.hint
        binding.resultsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.resultsRecyclerView.adapter = adapter
        binding.searchView.onTextChanged(::show)
        show("")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) finish()
        return super.onOptionsItemSelected(item)
    }

    /** The items whose title holds [query], in any case; all of them for a blank query. */
    private fun show(query: String) {
        adapter.items = input.items.filter { query.isBlank() || it.title.contains(query.trim(), ignoreCase = true) }
    }

    private fun choose(item: SearchableItem) {
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_RESULT, item))
        finish()
    }

    companion object {
        const val EXTRA_INPUT = "search_input"
        const val EXTRA_RESULT = "search_result"

        fun createIntent(context: Context, input: SearchInput): Intent =
            Intent(context, SearchActivity::class.java).putExtra(EXTRA_INPUT, input)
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
