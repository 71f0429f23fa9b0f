package o

import android.text.Spanned
import androidx.annotation.DrawableRes

/**
 * A section that can compose the dialog
 */
internal sealed class Section {

    /**
     * A section with an index, a title and a body
     * @property index index of the section
     * @property title title of the section
     * @property body body of the section
     */
    data class Indexed(val index: Int, val title: String, val body: CharSequence) : Section()

    /**
     * A section with a title and a body in pre-defined style
     * @property icon information icon of the section
     * @property title title of the section
     * @property body body of the section
     */
    data class Extra(@DrawableRes val icon: Int, val title: String, val body: CharSequence) : Section()

    /**
     * A section with a styled body
     * @property body body of the section in a style spanned
     */
    data class Body(val body: Spanned) : Section()

    /**
     * A space between section
     * @property dp space between section, in DP
     */
    data class Spacing(val dp: Int) : Section()

    object Placeholder : Section() {
        override fun toString(): String = "onActivityResized"

        /**
         * Any Placeholder instance counts as equal, not only the singleton reference.
         */
        override fun equals(other: Any?): Boolean = this === other || other is Placeholder

        /**
         * A constant hash keeps every equal Placeholder in the same hash bucket, as equals
         * requires.
         */
        override fun hashCode(): Int = -8471758
    }
}
