/*
 * Shows each page of a PDF as an item in a RecyclerView. Each holder gets its own Job, tracked by
 * the adapter, and a main-thread scope built on that Job. Binding sizes the page container from
 * pageSizes to the parent's width, then launches a coroutine that renders the bitmap and fades it
 * in. Recycling cancels that holder's coroutines and animation, frees the bitmap and resets the
 * view. cancelAll cancels every Job created so far.
 */
package o

import android.graphics.Bitmap
import android.util.Size
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.recyclerview.widget.RecyclerView
import common.PdfFileRenderer
import common.reportError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PdfPageAdapter(
    private val pageSource: PdfFileRenderer,
    private val pageSizes: Map<Int, Size>,
    private val onScaleChange: () -> Unit
) : RecyclerView.Adapter<PdfPageAdapter.PageViewHolder>() {
    /**
     * Gets an entry for each holder created in onCreateViewHolder and is read by cancelAll.
     */
    private val jobs: MutableSet<Job> = mutableSetOf()

    class PageViewHolder private constructor(
        val parent : ViewGroup,
        val binding : ItemPdfPageBinding,
        private val pageSource: PdfFileRenderer,
        val job: Job
    ) : RecyclerView.ViewHolder(binding.root) {

        var animator: ViewPropertyAnimator? = null
        var bitmap: Bitmap? = null
        // Coroutines launched here run on the main thread as children of job, so cancelling job or
        // its children stops them.
        val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + job)

        companion object {
            fun create(
                parent: ViewGroup,
                pageSource: PdfFileRenderer,
                job: Job
            ): PageViewHolder {
                // The cast holds because PageBindingInflater returns an ItemPdfPageBinding.
                val holder = PageBindingInflater.createViewHolder(
                    LayoutInflater.from(parent.context),
                    parent
                ) as ItemPdfPageBinding

                return PageViewHolder(parent, holder, pageSource, job)
            }

            // Suspends until rendering finishes, then stores the bitmap on the holder so
            // onViewRecycled can free it, and fades the view to full opacity, undoing the zero
            // alpha set on recycling.
            suspend fun loadPage(holder: PageViewHolder, index: Int) {
                with(holder) {
                    // Nothing is shown when the page could not be rendered.
                    val pageBitmap = pageSource.render(index) ?: return
                    bitmap = pageBitmap
                    binding.pdfPageView.setImageBitmap(bitmap)

                    animator = binding.pdfPageView.animate()
                        .alpha(1f)
                        .also { animator ->
                            animator.start()
                        }
                }
            }

            fun runCallback(callback: () -> Unit) = callback()
        }

        // Reassigning the params makes the view lay itself out again with the new height.
        fun setImageHeight(height: Int) {
            binding.container.layoutParams = binding.container.layoutParams.apply {
                this.height = height
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PageViewHolder {
        // A separate Job per holder lets one holder's work be cancelled without touching the
        // others.
        val job = Job()
        jobs.add(job)
        return PageViewHolder.create(parent, pageSource, job)
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        val size = pageSizes[position]
        // Without a size, the holder stays unsized and no page is loaded.
        if (size == null) {
            reportError(IllegalStateException("Can't obtain the page size of the page at index $position."))
            return
        }
        // Calculate the initial page height.
        val scaleFactor: Float = holder.parent.width.toFloat() / size.width.toFloat()
        holder.setImageHeight((size.height * scaleFactor).toInt())

        holder.scope.launch {
            PageViewHolder.loadPage(holder, position)
        }
        holder.binding.pdfPageView.setOnScaleChangeListener(PageScaleChangeListener(onScaleChange))
    }

    override fun onViewRecycled(holder: PageViewHolder) {
        super.onViewRecycled(holder)
        // Cancels all the coroutines scoped to that holder.
        holder.job.children.forEach { it.cancel() }
        holder.animator?.cancel()
        holder.animator = null

        // Frees the page's pixels, then clears, hides and collapses the view so a rebound holder
        // starts empty.
        holder.bitmap?.recycle()
        holder.bitmap = null
        holder.binding.pdfPageView.setImageBitmap(null)
        holder.binding.pdfPageView.alpha = 0f
        holder.setImageHeight(0)
        holder.binding.pdfPageView.setOnScaleChangeListener(null)
    }

    /**
     * One item per page of the renderer.
     */
    override fun getItemCount(): Int = pageSource.pageCount

    /**
     * Once these jobs are cancelled, coroutines launched in the holders' scopes are cancelled
     * straight away.
     */
    fun cancelAll() {
       jobs.forEach { it.cancel() }
    }
}
