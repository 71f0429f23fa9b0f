/*
 * Shows a list of CityCompanion elements in a RecyclerView, with one holder class for each element
 * subtype. getItemViewType turns the element at a position into an integer constant,
 * onCreateViewHolder builds the holder for that constant, and onBindViewHolder casts the element
 * at the same position back to the subtype that holder expects. The list, the constants and the
 * holder classes must stay in step, or a bind fails on a cast. The two header holders share one
 * layout and pick which of its views to show through abstract flags.
 */
package o

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import o.CityCompanion.ElementEmpty
import o.CityCompanion.ElementExtra
import o.CityCompanion.ElementTitle
import o.CityCompanion.ElementTitleToggle
import o.CityCompanion.ElementVat

/**
 * titles is read by position in getItemViewType, onBindViewHolder and getItemCount, so all three
 * see the same element for a given position.
 */
class AddressCompanion(
    private val titles: List<CityCompanion>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Sealed, so the when in onBindViewHolder can cover every holder kind.
     */
    sealed class ViewHolderBase(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Setting LinkMovementMethod once in init lets links in the description respond to taps
         * without redoing it on every bind.
         */
        sealed class HeaderHolder(protected val binding: ItemClaimToDoListBinding): ViewHolderBase(binding.container) {
            init {
                binding.description.movementMethod = LinkMovementMethod.getInstance()
            }

            /**
             * Text hides the icon and shows the title and subtitle.
             */
            class Text(binding: ItemClaimToDoListBinding): HeaderHolder(binding) {
                override val hasIcon: Boolean = false
                override val hasTitle: Boolean = true
                override val hasSubtitle: Boolean = true
                fun bindText(elementTitle: ElementTitle) {
                    bindBase()
                    // The title shows the element's number as text.
                    binding.title.text = elementTitle.number.toString()
                    binding.subtitle.text = elementTitle.subtitle
                    binding.description.text = elementTitle.description
                }
            }

            class Toggle(binding: ItemClaimToDoListBinding): HeaderHolder(binding) {
                override val hasIcon: Boolean = true
                override val hasTitle: Boolean = true
                override val hasSubtitle: Boolean = true
                fun bindToggle(elementTitleToggle: ElementTitleToggle) {
                    bindBase()
                    // The drawable comes from iconRes, resolved against the holder's own context.
                    binding.icon.setImageDrawable(
                        ITrustedWebActivityCallback.ec_(itemView.context, elementTitleToggle.iconRes)
                    )
                    // hasTitle stays true here, so the title view is visible but holds empty text.
                    binding.title.text = ""
                    binding.subtitle.text = elementTitleToggle.subtitle
                    binding.description.text = elementTitleToggle.description
                }
            }

            abstract val hasIcon: Boolean
            abstract val hasTitle: Boolean
            abstract val hasSubtitle: Boolean

            /**
             * Both bind methods call this first; a false flag sets GONE, so the hidden view takes
             * no layout space.
             */
            protected fun bindBase() {
                binding.icon.apply {
                    visibility = if (hasIcon) View.VISIBLE else View.GONE
                }

                binding.title.apply {
                    visibility = if (hasTitle) View.VISIBLE else View.GONE
                }

                binding.subtitle.apply {
                    visibility = if (hasSubtitle) View.VISIBLE else View.GONE
                }
            }
        }

        /**
         * Nothing is bound to the header layout; it shows whatever the layout itself holds.
         */
        class VatHolder(binding: ItemClaimToDoListHeaderBinding): ViewHolderBase(binding.headerText)

        class ExtraHolder(val binding: ItemClaimToDoListBodyBinding): ViewHolderBase(binding.bodyText) {
            /**
             * Built on first use from the body text's context, then reused by later binds of this
             * holder.
             */
            val renderer: TextRenderer by lazy {
                TextRenderers.create(binding.bodyText.context)
            }

            init {
                binding.bodyText.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        /**
         * A bare View with no content; onBindViewHolder gives it its height.
         */
        class EmptyHolder(context: Context): ViewHolderBase(View(context))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the binding needed by the requested view type gets inflated.
        val itemClaimToDoListBinding by lazy(LazyThreadSafetyMode.NONE) {
            ItemClaimToDoListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }

        val itemClaimToDoListBodyBinding by lazy(LazyThreadSafetyMode.NONE) {
            ItemClaimToDoListBodyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }

        val itemClaimToDoListHeaderBinding by lazy(LazyThreadSafetyMode.NONE) {
            ItemClaimToDoListHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }

        // EMPTY_VIEW_TYPE inflates no binding, and Text and Toggle share the same layout; an
        // unknown type throws.
        return when(viewType) {
            EXTRA_VIEW_TYPE -> ViewHolderBase.ExtraHolder(
                itemClaimToDoListBodyBinding
            )
            VAT_VIEW_TYPE -> ViewHolderBase.VatHolder(itemClaimToDoListHeaderBinding)
            TEXT_HEADER_VIEW_TYPE -> ViewHolderBase.HeaderHolder.Text(
                itemClaimToDoListBinding
            )
            TOGGLE_HEADER_VIEW_TYPE -> ViewHolderBase.HeaderHolder.Toggle(
                itemClaimToDoListBinding
            )
            EMPTY_VIEW_TYPE -> ViewHolderBase.EmptyHolder(parent.context)
            else -> throw IllegalArgumentException("Unsupported viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only ViewHolderBase subclasses.
        val rBaseHolder = holder as ViewHolderBase

        // Each cast relies on getItemViewType having mapped this position to this holder; a
        // mismatch throws ClassCastException.
        when(rBaseHolder) {
            is ViewHolderBase.HeaderHolder.Toggle -> rBaseHolder.bindToggle(titles[position] as ElementTitleToggle)
            is ViewHolderBase.HeaderHolder.Text -> rBaseHolder.bindText(titles[position] as ElementTitle)
            is ViewHolderBase.ExtraHolder -> {
                val element = titles[position] as ElementExtra
                val text = element.text
                rBaseHolder.renderer.render(rBaseHolder.binding.bodyText, text)
            }
            is ViewHolderBase.VatHolder -> Unit
            is ViewHolderBase.EmptyHolder -> {
                val elEmpty = titles[position] as ElementEmpty

                // Width fills the parent, and the height is elEmpty.height passed through dpToPx,
                // so the same value gives more pixels on denser screens.
                rBaseHolder.itemView.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    CoveragePaidWithCreditCardserializer.dpToPx(rBaseHolder.itemView.context, elEmpty.height)
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int = when(titles[position]) {
        // ElementVat is matched by equality as a single value, while the other cases are matched
        // by type.
        ElementVat -> VAT_VIEW_TYPE
        is ElementExtra -> EXTRA_VIEW_TYPE
        is ElementTitle -> TEXT_HEADER_VIEW_TYPE
        is ElementTitleToggle -> TOGGLE_HEADER_VIEW_TYPE
        is ElementEmpty -> EMPTY_VIEW_TYPE
    }

    override fun getItemCount(): Int = titles.size

    /**
     * These ids only link getItemViewType to onCreateViewHolder, so they need only be distinct.
     */
    companion object {
        private const val VAT_VIEW_TYPE = 0
        private const val EXTRA_VIEW_TYPE = 1
        private const val TEXT_HEADER_VIEW_TYPE = 2
        private const val TOGGLE_HEADER_VIEW_TYPE = 3
        private const val EMPTY_VIEW_TYPE = 4
    }
}
