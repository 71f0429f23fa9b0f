/*
 * Inflates a titled seek-bar row whose title, summary and maximum come from XML attributes. The
 * value label and the registered listener update only when the user lifts their finger, not while
 * dragging. The currentValue setter moves the bar and label without notifying the listener.
 */
package com.solraren.android.internal.features.clientmode.ui.settings.components

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import it.prima.R

internal class SolrarenSeekBarPreference @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val seekBar: SeekBar
    private val currentValueView: TextView
    private var changeListener: ((value: Int) -> Unit)? = null
    /**
     * Reads straight from the seek bar; setting it to 5, for example, moves the thumb and shows
     * "5" but never invokes changeListener.
     */
    var currentValue: Int
        get() = seekBar.progress
        set(value) {
            seekBar.progress = value
            currentValueView.text = value.toString()
        }

    init {
        inflate(context, R.layout.solraren_seekbar_preference, this)
        seekBar = requireViewById(R.id.solraren_preference_seekbar)
        currentValueView = requireViewById(R.id.solraren_preference_seekbar_current_value)
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
                // NO OP
            }

            override fun onStartTrackingTouch(bar: SeekBar?) {
                // NO OP
            }

            // Only the release reports a value: dragging from 2 to 7 calls the listener once with
            // 7, then sets the label to "7"; the progress values in between are ignored.
            override fun onStopTrackingTouch(bar: SeekBar?) {
                val value = seekBar.progress
                changeListener?.invoke(value)
                currentValueView.text = value.toString()
            }
        })
        context.obtainStyledAttributes(attrs, R.styleable.SolrarenSeekBarPreference)
                .apply {
                    try {
                        requireViewById<TextView>(R.id.solraren_preference_title).text = this.getString(
                                R.styleable.SolrarenSeekBarPreference_solraren_title)
                        requireViewById<TextView>(R.id.solraren_preference_summary).text = this.getString(
                                R.styleable.SolrarenSeekBarPreference_solraren_summary)
                        // A missing attribute gives a maximum of 0, which leaves the bar with a
                        // single position.
                        seekBar.max = this.getInteger(R.styleable.SolrarenSeekBarPreference_solraren_max_value, 0)
                    } finally {
                        recycle()
                    }
                }
    }

    fun setOnSeekBarChangeListener(listener: (value: Int) -> Unit) {
        changeListener = listener
    }
}
