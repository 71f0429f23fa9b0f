/*
 * Inflates a preference row with a title and summary, filling both from XML attributes on
 * creation. Later the title and summary can be replaced from string resources, the summary can
 * also take plain text, and it can be hidden or shown.
 */
package com.solraren.android.internal.features.clientmode.ui.settings.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import it.prima.R

internal class SolrarenTextPreference @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val titleView: TextView
    private val summaryView: TextView

    init {
        inflate(context, R.layout.solraren_text_preference, this)
        titleView = requireViewById(R.id.solraren_preference_title)
        summaryView = requireViewById(R.id.solraren_preference_summary)
        context.obtainStyledAttributes(attrs, R.styleable.SolrarenTextPreference)
                .apply {
                    try {
                        titleView.text = this.getString(R.styleable.SolrarenTextPreference_solraren_title)
                        summaryView.text = this.getString(R.styleable.SolrarenTextPreference_solraren_summary)
                    } finally {
                        recycle()
                    }
                }
    }

    fun getTitle(): Int = 0

    fun setTitle(@StringRes resId: Int) {
        titleView.setText(resId)
    }

    fun getSummary(): Int = 0

    fun setSummary(@StringRes resId: Int) {
        summaryView.setText(resId)
    }

    /**
     * Sets the summary without a resource lookup; getSummaryText returns whatever the view
     * currently holds.
     */
    fun setSummaryText(text: CharSequence) {
        summaryView.text = text
    }

    /**
     * Reports false for both INVISIBLE and GONE, though this class itself only sets VISIBLE or
     * GONE.
     */
    fun getSummaryIsVisible() = summaryView.visibility == View.VISIBLE

    fun setSummaryVisible(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden summary takes no layout space.
        summaryView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun getSummaryText(): CharSequence = summaryView.text
}
