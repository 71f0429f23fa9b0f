package it.prima.feature.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.prima.R
import it.prima.databinding.ItemDashboardProductBinding
import java.time.format.DateTimeFormatter

/** How a product page shows its dates. */
internal val PRODUCT_DATE: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy")

/**
 * One page of the dashboard's products pager: the rows of a vehicle or of a property (its
 * insurances, then its saves, then the row that adds a product). The page carries the tag that
 * DashboardFragment looks up to decide whether the header may scroll away.
 */
internal class ProductPageHolder(val list: RecyclerView) : RecyclerView.ViewHolder(list) {
    val rows = ProductRowsAdapter()

    init {
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = rows
    }

    /** Shows the insurances' rows, then the saves', then the row that adds a product ([onAddProductClick] null while disabled). */
    fun show(insuranceRows: List<ProductRow>, saveRows: List<ProductRow>, onAddProductClick: (() -> Unit)?) {
        val context = list.context
        val addProduct = ProductRow(
            context.getString(R.string.dashboard_add_product),
            context.getString(R.string.dashboard_add_product_description),
            onAddProductClick,
        )
        rows.submit(insuranceRows + saveRows + addProduct)
    }

    companion object {
        fun create(parent: ViewGroup): ProductPageHolder {
            val list = RecyclerView(parent.context)
            list.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            list.tag = parent.context.getString(R.string.tag_dashboard_scrollable_view)
            return ProductPageHolder(list)
        }
    }
}

/** A row of a product page; onClick is null while the items are disabled. */
internal data class ProductRow(val title: String, val description: String, val onClick: (() -> Unit)?)

internal class ProductRowsAdapter : RecyclerView.Adapter<ProductRowsAdapter.RowHolder>() {
    private var rows: List<ProductRow> = emptyList()

    class RowHolder(val binding: ItemDashboardProductBinding) : RecyclerView.ViewHolder(binding.root)

    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun submit(rows: List<ProductRow>) {
        this.rows = rows
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(ItemDashboardProductBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = rows.size

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val row = rows[position]
        holder.binding.title.text = row.title
        holder.binding.description.text = row.description
        val onClick = row.onClick
        holder.binding.root.isEnabled = onClick != null
        holder.binding.root.setOnClickListener(onClick?.let { click -> { _: android.view.View -> click() } })
    }
}
