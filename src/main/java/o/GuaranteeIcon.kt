package o

import android.content.Context
import androidx.annotation.DrawableRes
import it.prima.R
import it.prima.feature.quotation.home.quote.HomeQuoteGuaranteeSlug

/** The icon of a home guarantee's row (a plain placeholder: no guarantee has art of its own here). */
object GuaranteeIcon {
    @DrawableRes
    fun iconFor(slug: HomeQuoteGuaranteeSlug, context: Context): Int = R.drawable.ic_guarantee
}
