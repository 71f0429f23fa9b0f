package it.prima.feature.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.prima.R
import it.prima.databinding.ItemDashboardProductBinding
import it.prima.feature.dashboard.motor.mgm.MgmInfoFooterView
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

    /**
     * Shows the insurances' rows, then the saves', then the row that adds a product ([onAddProductClick] null
     * while disabled), then the invite-a-friend footer when [onMgmInfoClick] is given.
     */
    fun show(
        insuranceRows: List<ProductRow>,
        saveRows: List<ProductRow>,
        onAddProductClick: (() -> Unit)?,
        onMgmInfoClick: (() -> Unit)? = null,
    ) {
        val context = list.context
        val addProduct = ProductRow(
            context.getString(R.string.dashboard_add_product),
            context.getString(R.string.dashboard_add_product_description),
            onAddProductClick,
        )
        rows.submit(insuranceRows + saveRows + addProduct, onMgmInfoClick)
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

internal class ProductRowsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var rows: List<ProductRow> = emptyList()
    private var onMgmInfoClick: (() -> Unit)? = null

    class RowHolder(val binding: ItemDashboardProductBinding) : RecyclerView.ViewHolder(binding.root)

    class MgmFooterHolder(val footer: MgmInfoFooterView) : RecyclerView.ViewHolder(footer)

    @android.annotation.SuppressLint("NotifyDataSetChanged")
    fun submit(rows: List<ProductRow>, onMgmInfoClick: (() -> Unit)? = null) {
        this.rows = rows
        this.onMgmInfoClick = onMgmInfoClick
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int = if (position < rows.size) R.layout.item_dashboard_product else R.layout.item_dashboard_mgm_footer

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == R.layout.item_dashboard_mgm_footer) {
            MgmFooterHolder(inflater.inflate(viewType, parent, false) as MgmInfoFooterView)
        } else {
            RowHolder(ItemDashboardProductBinding.inflate(inflater, parent, false))
        }
    }

    override fun getItemCount(): Int = rows.size + if (onMgmInfoClick != null) 1 else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MgmFooterHolder) {
            holder.footer.onLinkClickListener = onMgmInfoClick
            return
        }
        holder as RowHolder
        val row = rows[position]
        holder.binding.title.text = row.title
        holder.binding.description.text = row.description
        val onClick = row.onClick
        holder.binding.root.isEnabled = onClick != null
        holder.binding.root.setOnClickListener(onClick?.let { click -> { _: android.view.View -> click() } })
    }
}
