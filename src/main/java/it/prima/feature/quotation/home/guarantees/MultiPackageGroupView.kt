/*
 * Shows a horizontal, snapping carousel of package cards, each 80% of the view's width. The caller
 * assigns content, which supplies the packages and receives taps. Each layout pass resubmits the
 * list with widths from the current bounds, then scrolls to the first selected package. An
 * optional scroll listener comes from a Hilt entry point on the application context.
 */
package it.prima.feature.quotation.home.guarantees

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.EntryPoints
import app.MergeMultiPackageGroupViewBinding
import common.PackageItem
import java.util.Optional
import o.PackageAdapter

internal class MultiPackageGroupView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = MergeMultiPackageGroupViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Initializers and init blocks run in declaration order, so binding exists before the later
     * init block configures its RecyclerView.
     */
    init {
        orientation = VERTICAL
    }

    /**
     * Content is read when a tap happens, not when the adapter is built; a tap with null content
     * throws IllegalStateException.
     */
    private val adapter = PackageAdapter {
        checkNotNull(content) { "Content should be not null at this point." }
            .onPackageClick(it)
    }

    init {
        binding.multiPackageGroupRecyclerView.layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        binding.multiPackageGroupRecyclerView.adapter = adapter
        binding.multiPackageGroupRecyclerView.itemAnimator = null
        scrollListener()?.let { binding.multiPackageGroupRecyclerView.addOnScrollListener(it) }
        // Flings settle with the nearest item snapped into place.
        LinearSnapHelper().attachToRecyclerView(binding.multiPackageGroupRecyclerView)
    }

    /**
     * Assigning this does not redraw by itself; the packages appear on the next onLayout pass.
     */
    var content: Content? = null

    private fun updatePackages(itemWidth: Int) {
        val packages = content?.packages
            .orEmpty()

        adapter.submitList(
            packages
                .map { PackageAdapter.Item(itemWidth, it) }
        )

        // indexOfFirst gives -1 when nothing is selected, which the takeIf filter drops, so no
        // scroll happens.
        packages.indexOfFirst { it.isSelected }
            .takeIf { it >= 0 }
            ?.let { binding.multiPackageGroupRecyclerView.smoothScrollToPosition(it) }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Width comes from the view's own bounds, so items resize whenever the view is laid out at
        // a new width.
        updatePackages(itemWidth(right - left))
    }

    // Optional scroll listener taken from the application's entry point; lookup failures are logged and ignored.
    private fun scrollListener(): RecyclerView.OnScrollListener? =
        runCatching {
            EntryPoints.get(context.applicationContext, ScrollListenerEntryPoint::class.java)
                .scrollListener()
                .orElse(null)
        }
            .onFailure { it.printStackTrace() }
            .getOrNull()

    companion object {

        // Integer math truncates, for example 1001 px gives 80080 / 100 = 800 px.
        private fun itemWidth(width: Int) = width * 80 / 100
    }

    data class Content(
        val packages: List<PackageItem>,
        val onPackageClick: (PackageItem) -> Unit
    )

    interface ScrollListenerEntryPoint {
        fun scrollListener(): Optional<RecyclerView.OnScrollListener>
    }
}
