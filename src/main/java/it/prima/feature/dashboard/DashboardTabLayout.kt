/*
 * Makes a scrollable Material tab strip with 20dp side padding that tracks whether it is moving
 * and links to a ViewPager2. Touch release, scroll changes and flings all feed updateScrolling,
 * which acts only when the state changes. A fling's length is predicted with a separate Scroller,
 * and a delayed main-looper runnable ends it unless the scroll position reaches an edge first.
 * setupWithViewPager replaces any earlier mediator and gives each tab a custom view, with titles
 * taken from the adapter when it implements TitleProvider.
 */
package it.prima.feature.dashboard

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.Scroller
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import it.prima.R
import o.ViewDashboardTabBinding
import kotlin.math.roundToInt

class DashboardTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.tabStyle
) : TabLayout(context, attrs, defStyleAttr) {

    /**
     * Only updateScrolling changes this, so each transition is logged once.
     */
    private var scrolling = false
    /**
     * While set, lifting the finger does not mark the strip idle.
     */
    private var flinging = false
    private var tabMediator: TabLayoutMediator? = null
    private val listeners: MutableList<ScrollListener> = ArrayList()

    private val scroller = Scroller(context)

    private val mainHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    /**
     * The flag check makes this do nothing if onScrollChanged already ended the fling.
     */
    private val flingEndRunnable = Runnable {
        Log.d(TAG, "$TAG fling ended runnable invoked")

        if (flinging) {
            flinging = false
            logFling(false)
            updateScrolling(false)
        }
    }

    enum class ScrollState {
        SCROLLING, IDLE
    }

    init {
        tabMode = MODE_SCROLLABLE
        clipToPadding = false
        // For example, at density 2.625 this gives 52.5, which rounds to 53 pixels; clipToPadding
        // false lets the tabs scroll into this margin.
        val horizontalMarginPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            20f,
            resources.displayMetrics
        ).roundToInt()
        setPadding(
            /* left = */ horizontalMarginPx,
            /* top = */ paddingTop,
            /* right = */ horizontalMarginPx,
            /* bottom = */ paddingBottom
        )
    }

    interface ScrollListener

    interface TitleProvider {
        fun titleFor(position: Int): String
    }

    /**
     * The farthest scrollX the content can reach, clamped to 0. For example, a 1200 child in a
     * 1000 view with 53 padding on each side gives 306. Returns null before any child exists.
     */
    private fun computeMaxScroll(): Int? =
        if (childCount > 0) {
            maxOf(
                0,
                getChildAt(0).width - width + paddingRight + paddingLeft
            )
        } else null

    /**
     * Repeated calls with the same value neither log nor cancel anything. Going idle cancels a
     * pending fling-end runnable.
     */
    private fun updateScrolling(value: Boolean) {
        if (scrolling != value) {
            scrolling = value
            logScroll(value)

            val state = if (value) ScrollState.SCROLLING else ScrollState.IDLE
            listeners.forEach { }

            if (state == ScrollState.IDLE) {
                mainHandler.removeCallbacks(flingEndRunnable)
            }
        }
    }

    override fun fling(velocityX: Int) {
        super.fling(velocityX)
        computeMaxScroll()?.also { maxScroll ->
            if (!flinging) {
                flinging = true
                logFling(true)
                updateScrolling(true)
            }
            // This only predicts the fling's duration over 0..maxScroll; super.fling does the
            // actual scrolling.
            scroller.fling(scrollX, scrollY, velocityX, 0, 0, maxScroll, 0, 0)
            val duration = scroller.duration.toLong()
            // Removing the runnable first means a second fling restarts the timer instead of
            // ending early.
            mainHandler.removeCallbacks(flingEndRunnable)
            mainHandler.postDelayed(flingEndRunnable, duration)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (!flinging) {
                updateScrolling(false)
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        computeMaxScroll()?.also { maxScroll ->
            val scrolling = scrolling
            // The strip counts as moving only strictly between the edges; with maxScroll 306, both
            // 0 and 306 count as idle.
            updateScrolling(scrollX in 1..<maxScroll)
            // Reaching an edge mid-fling ends the fling here. The update above has already
            // cancelled the pending runnable.
            if (scrolling && !this.scrolling && flinging) {
                flinging = false
                logFling(false)
                updateScrolling(false)
            }
        }
    }

    fun setupWithViewPager(viewPager: ViewPager2) {
        val adapter = viewPager.adapter ?: throw IllegalStateException(
            "The view pager needs an adapter."
        )
        val titleProvider = adapter as? TitleProvider

        // Stops the old mediator from driving these tabs before the new one attaches.
        tabMediator?.detach()

        TabLayoutMediator(
            this,
            viewPager
        ) { tab: Tab, position ->
            val root = tab.view
            val context = root.context
            val layoutInflater = LayoutInflater.from(context)

            tab.customView = ViewDashboardTabBinding.inflate(layoutInflater, root, false).root

            // Tabs get no text set here unless the adapter is a TitleProvider.
            titleProvider?.also {
                requireNotNull(tab.customView) {
                    "The tab custom view is null"
                }
                tab.text = titleProvider.titleFor(position)
            }
        }.also { tabMediator = it }.attach()
    }

    private fun logScroll(started: Boolean) {
        if (started) {
            Log.d(TAG, "$TAG scroll started")
        } else {
            Log.d(TAG, "$TAG scroll ended")
        }
    }

    private fun logFling(started: Boolean) {
        if (started) {
            Log.d(TAG, "$TAG fling started")
        } else {
            Log.d(TAG, "$TAG fling ended")
        }
    }

    companion object {
        private val TAG: String = DashboardTabLayout::class.java.simpleName
    }
}
