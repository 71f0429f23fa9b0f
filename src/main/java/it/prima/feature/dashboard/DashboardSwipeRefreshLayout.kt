/*
 * Starts the refresh gesture only while the app bar inside this layout is fully expanded, and lets
 * horizontal drags reach its children. The app bar listener is added on attach and removed on
 * detach. Offset changes set the collapsed flag, which canChildScrollUp reads. Touch interception
 * compares drag distances against an 8 dp slop.
 */
package it.prima.feature.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import it.prima.R
import app.DpConverter.dpToPxFromResources
import kotlin.math.abs

class DashboardSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs), AppBarLayout.OnOffsetChangedListener {

    /**
     * Found by id among this layout's descendants on first use. requireViewById throws if no
     * descendant has that id.
     */
    private val appBarLayout: AppBarLayout by lazy(LazyThreadSafetyMode.NONE) {
        requireViewById<AppBarLayout>(R.id.appBarLayout)
    }

    private val touchSlop: Int by lazy {
        dpToPxFromResources(resources, 8)
    }

    private var isAppBarCollapsed = false
    private var startX = 0f
    private var startY = 0f

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        appBarLayout.addOnOffsetChangedListener(this)
    }

    public override fun onDetachedFromWindow() {
        appBarLayout.removeOnOffsetChangedListener(this)
        super.onDetachedFromWindow()
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // An offset of 0 means fully expanded. Any negative value, even -1 while only partly
        // collapsed, counts as collapsed.
        isAppBarCollapsed = verticalOffset < 0
    }

    /**
     * Returning true makes SwipeRefreshLayout treat the content as able to scroll up, so it does
     * not start a refresh.
     */
    override fun canChildScrollUp() = super.canChildScrollUp() || isAppBarCollapsed

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.x - startX)
                val dy = abs(ev.y - startY)
                // If 8 dp is 16 px, a move with dx 20 and dy 5 counts as horizontal and is left to
                // the child. With dx 20 and dy 30 it falls through to the default handling.
                if (dx > touchSlop && dx > dy) {
                    // This is a horizontal scroll, the parent shouldn't intercept the event
                    return false
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }
}
