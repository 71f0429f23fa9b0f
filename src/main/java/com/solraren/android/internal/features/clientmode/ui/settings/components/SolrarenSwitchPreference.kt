/*
 * Inflates a switch row whose title and summary come from XML attributes and can later be replaced
 * from string resources. The switch state can be set in code. A listener registered through
 * setOnSwitchStateChangeListener hears only the toggles the user makes, because each change passes
 * through dispatchCheckedChange first.
 */
package com.solraren.android.internal.features.clientmode.ui.settings.components

import android.content.Context
import android.util.AttributeSet
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import it.prima.R

internal class SolrarenSwitchPreference @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val switchView: SwitchCompat

    init {
        inflate(context, R.layout.solraren_switch_preference, this)
        switchView = requireViewById(R.id.solraren_preference_switch)
        context.obtainStyledAttributes(attrs, R.styleable.SolrarenSwitchPreference)
            .apply {
                try {
                    requireViewById<TextView>(R.id.solraren_preference_title).text = this.getString(R.styleable.SolrarenSwitchPreference_solraren_title)
                    requireViewById<TextView>(R.id.solraren_preference_summary).text = this.getString(R.styleable.SolrarenSwitchPreference_solraren_summary)
                } finally {
                    recycle()
                }
            }
    }

    fun setChecked(isChecked : Boolean) {
        switchView.isChecked = isChecked
    }

    fun setTitle(resId: Int) {
        requireViewById<TextView>(R.id.solraren_preference_title).setText(resId)
    }

    fun setSummary(resId: Int) {
        requireViewById<TextView>(R.id.solraren_preference_summary).setText(resId)
    }

    fun setOnSwitchStateChangeListener(listener: (isChecked: Boolean) -> Unit) {
        // Registering again replaces the previous listener, since the switch holds a single
        // checked-change listener; the lambda's switchView parameter shadows the field.
        switchView.setOnCheckedChangeListener { switchView, isChecked ->
            dispatchCheckedChange(listener, switchView, isChecked)
        }
    }

    companion object {
        // Only changes made by the user are forwarded
        fun dispatchCheckedChange(
            listener: (Boolean) -> Unit,
            compoundButton: CompoundButton,
            isChecked : Boolean) {
            // isPressed is true only while the user is touching the button, so setChecked(true)
            // from code flips the switch without calling the listener.
            if (compoundButton.isPressed) {
                listener(isChecked)
            }
        }
    }
}
