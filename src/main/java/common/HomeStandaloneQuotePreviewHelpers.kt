package common

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import it.prima.R
import it.prima.feature.quotation.home.quote.HomeQuoteGuaranteeSlug
import it.prima.feature.quotation.home.standalone.PreviewGuarantee

/** The family quote preview's helpers: the guarantee's icon, its headline and the screen's insets. */
@DrawableRes
@Suppress("UNUSED_PARAMETER")
fun HomeQuoteGuaranteeSlug.iconRes(context: Context): Int = R.drawable.ic_guarantee

fun getDrawableCompat(context: Context, @DrawableRes id: Int): Drawable? = AppCompatResources.getDrawable(context, id)

/** The options the quote chose, one a line ("Massimale: 100.000 €"); none gives no headline. */
fun guaranteeHeadline(guarantee: PreviewGuarantee): String? =
    guarantee.options.takeIf { it.isNotEmpty() }?.joinToString("\n") { "${it.label}: ${it.displayValue}" }

fun createMarkdownRenderer(context: Context): TextRenderer = createTextRenderer(context)

fun setupEdgeToEdge(activity: Activity) = activity.applyEdgeToEdge()

fun applyWindowInsets(view: View, top: Boolean, bottom: Boolean) = o.setupEdgeToEdge(view, top, bottom)
