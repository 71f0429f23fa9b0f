/*
 * Models product promotions as a sealed hierarchy with two abstract branches. Layout subclasses
 * supply one Content to display, while MoreInfo subclasses supply both a short Summary and a
 * detailed MoreInfoContent. The nested data classes only hold values, and Content uses a fixed
 * drawable when none is passed.
 */
package o

import it.prima.R
import java.math.BigDecimal

sealed class ProductPromo {
    sealed class Layout : ProductPromo() {
        abstract fun content(): Content

        data class Content(
            val title: String,
            val description: String,
            val descriptionHighlights: ItemList<String>,
            val drawable: Int = R.drawable.shadow_pills_emergency_bottle,
            val price: BigDecimal,
            val priceFrequencyLabel: String,
            val buttonLabel: String
        )
    }

    sealed class MoreInfo : ProductPromo() {
        abstract fun moreInfoContent(): MoreInfoContent

        abstract fun summary(): Summary

        /**
         * highlighted defaults to false, so it is true only when a caller passes true.
         */
        data class Summary(
            val title: String,
            val description: String,
            val drawable: Int,
            val buttonLabel: String,
            val highlighted: Boolean = false
        ) {
            /**
             * Replaces the generated data class text with all five fields in declaration order,
             * each after its own fixed label.
             */
            override fun toString(): String =
                "onActivityLayout(ICustomTabsCallback=" + title + ", onActivityLayout=" + description +
                    ", extraCallback=" + drawable + ", onActivityResized=" + buttonLabel +
                    ", extraCallbackWithResult=" + highlighted + ")"
        }

        /**
         * Unlike Content and Summary, buttonLabel here may be null.
         */
        data class MoreInfoContent(
            val title: String,
            val description: ItemList<StyledText>,
            val buttonLabel: String?
        )
    }
}
