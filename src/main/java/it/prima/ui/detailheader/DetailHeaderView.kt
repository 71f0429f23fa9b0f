/*
 * Renders a detail header as a ConstraintLayout whose child views are inflated once at
 * construction. Each bind() call sets both titles, swaps the badge views for new ones and rebuilds
 * the section rows from the given Content. Sections and badges are cleared separately before being
 * refilled, so repeated binds replace what an earlier bind added rather than adding to it.
 */
package it.prima.ui.detailheader

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import common.Badge
import common.ItemDetailHeaderSectionKeyBinding
import common.ItemDetailHeaderSectionValueBinding
import common.ValuePair
import common.ViewDetailHeaderBinding
import it.prima.ui.badge.BadgeView

class DetailHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Each section pair becomes two child views, its key and then its value, kept in list order.
     */
    data class Content(
        val smallTitle: String,
        val bigTitle: String,
        val badges: List<Badge>,
        val sections: List<ValuePair<String, String>>
    )

    /**
     * Inflated with this view as parent, so the header layout becomes its child.
     */
    private val binding = ViewDetailHeaderBinding.inflate(LayoutInflater.from(context), this)

    fun bind(content: Content) {
        /**
         * Without this clear, every bind would append another copy of the section rows.
         */
        binding.sectionsContainer.removeAllViews()
        binding.apply {
            smallTitle.text = content.smallTitle
            bigTitle.text = content.bigTitle
            addBadges(content.badges)
            addSections(content.sections)
        }
    }

    /**
     * Only BadgeView children are removed, so any other views in badgesContainer stay across
     * binds.
     */
    private fun addBadges(badges: List<Badge>) {
        val badgesContainer = binding.badgesContainer
        // Copied to a list first, so removing views does not skip any while iterating the children.
        badgesContainer.children.filterIsInstance<BadgeView>().toList().forEach { badgesContainer.removeView(it) }

        badges.forEach { badge: Badge ->
            BadgeView(context).apply {
                setBadge(badge)

                binding.badgesContainer.addView(
                    this,
                    ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
            }
        }
    }

    private fun addSections(sections: List<ValuePair<String, String>>) {
        sections.forEach { section ->
            val key = section.first
            val value = section.second
            binding.sectionsContainer.apply {
                // Not attached on inflate; the addView calls below append the key then the value,
                // so the container's children alternate key, value.
                val keyBinding = ItemDetailHeaderSectionKeyBinding.inflate(LayoutInflater.from(context), this, false)
                keyBinding.key.text = key

                addView(keyBinding.root)

                val valueBinding = ItemDetailHeaderSectionValueBinding.inflate(LayoutInflater.from(context), this, false)
                valueBinding.value.text = value

                addView(valueBinding.root)
            }
        }
    }
}
