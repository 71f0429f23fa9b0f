/*
 * Shows call-to-action cards in a RecyclerView carousel. ListAdapter diffs each submitted list
 * with diffCallback, which matches items by their subtype plus a key such as a quote id, insurance
 * id, plate number or content. A matched item is rebound only when its content changed.
 * onBindViewHolder copies the item's content into a Content value and then into the card's
 * bindings, wiring the button touch and the card click. A click looks up the item from the
 * holder's position at the moment of the click.
 */
package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import it.prima.R
import it.prima.feature.dashboard.calltoaction.UiDashboardCallToAction
import it.prima.feature.dashboard.calltoaction.ui.DashboardCallToActionView
import it.prima.feature.dashboard.calltoaction.ui.DashboardCallToActionView.Companion.forwardTouchEvent
import it.prima.feature.dashboard.calltoaction.ui.DashboardCallToActionView.Companion.invokeOnClick
import it.prima.feature.dashboard.impl.databinding.ItemDashboardCtaCarouselBinding
import o.BindingInflater

/**
 * Carousel adapter for dashboard call-to-action cards. The click callback gets the item and the
 * adapter position current at the time of the click.
 */
class DashboardCallToActionAdapter(
    private val onItemClick: (UiDashboardCallToAction, Int) -> Unit
) : ListAdapter<UiDashboardCallToAction, DashboardCallToActionAdapter.CtaViewHolder>(diffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CtaViewHolder {
        // The private CarouselBindingInflater creates the binding without attaching it to parent.
        val bindingInflater: BindingInflater<ItemDashboardCtaCarouselBinding> = CarouselBindingInflater
        val binding = bindingInflater.inflate(LayoutInflater.from(parent.context), parent)
        // The holder keeps only its ctaView.
        return CtaViewHolder(binding.ctaView)
    }

    override fun onBindViewHolder(holder: CtaViewHolder, position: Int) {
        val cta = getItem(position)
        // Content is rebuilt on every bind. Its click lambda captures the holder rather than the
        // bound position, so the position is read when the click happens.
        val layout = DashboardCallToActionView.Content(
            title = cta.content.title,
            description = cta.content.description,
            badgeLabel = cta.content.badgeLabel,
            drawableRes = cta.content.drawableRes,
            buttonLabel = cta.content.buttonLabel,
            isError = cta.content.isError,
            onCallToActionClick = {
                val currentPosition = holder.bindingAdapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    // A holder with no valid position, for example after its item was removed,
                    // drops the click. Otherwise the item is read again, so an item that moved
                    // since binding is reported at its current index.
                    onItemClick(getItem(currentPosition), currentPosition)
                }
            }
        )

        val view = holder.ctaView
        view.binding.title.text = layout.title
        // Error cards get the error colour for the title and all others the brand colour. The same
        // isError switch picks the icon's oval background below.
        val titleColor = if (layout.isError) R.color.errorBase else R.color.brandBase
        view.binding.title.setTextColor(ContextCompat.getColor(view.context, titleColor))
        view.binding.description.text = layout.description
        // The badge is only shown when there is a label for it
        view.binding.badge.visibility = if (layout.badgeLabel != null) View.VISIBLE else View.GONE
        view.binding.badge.setText(layout.badgeLabel)
        view.binding.icon.setImageDrawable(ContextCompat.getDrawable(view.context, layout.drawableRes))
        view.binding.button.text = layout.buttonLabel
        // Button touches go to DashboardCallToActionView.forwardTouchEvent. Card clicks go through the
        // root's click listener.
        view.binding.button.setOnTouchListener { v, event -> view.forwardTouchEvent(v, event) }
        // Listeners are set again on each bind, replacing those from the holder's previous item,
        // so a recycled card never calls back with stale content.
        view.binding.root.setOnClickListener { layout.invokeOnClick() }
        val ovalBackground = when (layout.isError) {
            true -> R.drawable.dashboard_cta_oval_error_background
            false -> R.drawable.dashboard_cta_oval_brand_background
        }
        view.binding.iconBackground.background = ContextCompat.getDrawable(view.context, ovalBackground)
    }

    class CtaViewHolder(val ctaView: DashboardCallToActionView) : RecyclerView.ViewHolder(ctaView)

    private object CarouselBindingInflater : BindingInflater<ItemDashboardCtaCarouselBinding> {
        override fun inflate(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ItemDashboardCtaCarouselBinding {
            // RecyclerView attaches item views itself, so parent is only used for layout params.
            return ItemDashboardCtaCarouselBinding.inflate(inflater, parent, false)
        }
    }

    companion object {
        @JvmField
        val diffCallback: DiffUtil.ItemCallback<UiDashboardCallToAction> =
            object : DiffUtil.ItemCallback<UiDashboardCallToAction>() {
                override fun areItemsTheSame(oldItem: UiDashboardCallToAction, newItem: UiDashboardCallToAction): Boolean {
                    // The when is an expression without else, so it must cover every subtype. Each
                    // branch is false unless the new item has the expected type, and only then
                    // compares that branch's key. Example: two Motor.InsuranceCTA items of the
                    // same concrete class with equal insurance.id count as one item even when
                    // their content differs, so DiffUtil updates that card in place.
                    return when (oldItem) {
                        is UiDashboardCallToAction.Home.EmptyState ->
                            newItem is UiDashboardCallToAction.Home.EmptyState && oldItem.content == newItem.content
                        is UiDashboardCallToAction.Home.SaveCTA ->
                            newItem is UiDashboardCallToAction.Home.SaveCTA.Pay && oldItem.save.quote.id == newItem.save.quote.id
                        is UiDashboardCallToAction.Motor.EmptyState ->
                            newItem is UiDashboardCallToAction.Motor.EmptyState && oldItem.content == newItem.content
                        is UiDashboardCallToAction.Motor.InsuranceCTA ->
                            newItem is UiDashboardCallToAction.Motor.InsuranceCTA
                                && oldItem.javaClass == newItem.javaClass
                                && oldItem.insurance.id == newItem.insurance.id
                        is UiDashboardCallToAction.Motor.SaveCTA ->
                            newItem is UiDashboardCallToAction.Motor.SaveCTA
                                && oldItem.javaClass == newItem.javaClass
                                && oldItem.save.plateNumber == newItem.save.plateNumber
                        is UiDashboardCallToAction.Motor.Mgm ->
                            newItem is UiDashboardCallToAction.Motor.Mgm && oldItem.content == newItem.content
                        is UiDashboardCallToAction.Home.EnablePushNotifications ->
                            newItem is UiDashboardCallToAction.Home.EnablePushNotifications && oldItem.content == newItem.content
                        is UiDashboardCallToAction.Motor.EnablePushNotifications ->
                            newItem is UiDashboardCallToAction.Motor.EnablePushNotifications && oldItem.content == newItem.content
                    }
                }

                override fun areContentsTheSame(oldItem: UiDashboardCallToAction, newItem: UiDashboardCallToAction): Boolean {
                    // Only content is compared, and content is all that onBindViewHolder displays.
                    // A matched item with changed content is rebound. One with equal content is
                    // skipped, since clicks fetch the current item anyway.
                    return oldItem.content == newItem.content
                }
            }
    }

}
