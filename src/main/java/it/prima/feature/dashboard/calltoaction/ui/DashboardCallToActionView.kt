/*
 * Card view that inflates the dashboard call-to-action layout into itself and gives it 8 dp
 * rounded corners and elevation. Content holds the text, icon, error flag and click callback for
 * one card. Companion extensions run that callback and replay a child's touch on the inflated
 * root.
 */
package it.prima.feature.dashboard.calltoaction.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import it.prima.feature.dashboard.impl.databinding.ViewDashboardCtaBinding
import app.DpConverter

class DashboardCallToActionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Initialized before the init block runs, so the layout is attached when corner radius and
     * elevation are set.
     */
    val binding: ViewDashboardCtaBinding = ViewDashboardCtaBinding.inflate(LayoutInflater.from(context), this)

    init {
        // 8 dp is converted to pixels through the current resources, so the size scales with
        // screen density.
        radius = DpConverter.dpToPxFromResources(context.resources, 8).toFloat()
        setCardElevation(DpConverter.dpToPxFromResources(context.resources, 8).toFloat())
    }

    data class Content(
        val title: String,
        val description: String,
        val badgeLabel: String?,
        @DrawableRes val drawableRes: Int,
        val buttonLabel: String,
        val isError: Boolean,
        val onCallToActionClick: () -> Unit
    )

    companion object {
        @JvmStatic
        fun DashboardCallToActionView.Content.invokeOnClick() = onCallToActionClick()

        /**
         * Forwards [event], offset by the position of [view], to the binding's root.
         */
        @JvmStatic
        fun DashboardCallToActionView.forwardTouchEvent(view: View, event: MotionEvent): Boolean {
            // Touch coordinates are relative to view; adding its left and top moves them into its
            // parent's frame, e.g. x 10 in a child at left 40 becomes 50.
            val fakeEvent = MotionEvent.obtain(
                event.downTime,
                event.eventTime,
                event.action,
                event.x + view.left,
                event.y + view.top,
                event.pressure,
                event.size,
                event.metaState,
                event.xPrecision,
                event.yPrecision,
                event.deviceId,
                event.edgeFlags
            )

            // Returns whether the root's own touch handling consumed the shifted event.
            return binding.root.onTouchEvent(fakeEvent)
        }
    }
}
