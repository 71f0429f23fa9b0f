/*
 * Shows a switch that lets the user hide or show a save. update reads the save's hidden state from
 * HiddenSavesRepository, sets the switch and its container to match, then attaches a listener that
 * writes later changes back to the repository and sends a tracking event. The repository and
 * tracker come from a Hilt entry point on the singleton component. A flag recording whether the
 * event was sent survives through the view's saved-instance state.
 */
package it.prima.feature.quotation.hiddensaves

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import common.HiddenSavesRepository
import common.HighlightSpan
import common.SavedStateHelper
import common.set
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import o.Tracker
import it.prima.R
import it.prima.feature.quotation.impl.databinding.ViewHideSaveBinding

class HideSaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The data class equality here is what update compares against currentContent.
     */
    data class Content(
        val saveId: String,
        val saveType: SaveType
    ) {
        /**
         * value is the product string sent with the tap tracking event.
         */
        @Suppress("EnumNaming")
        enum class SaveType(val value: String) {
            MOTOR("motor"),
            HOME_STANDARD("home"),
            HOME_FAMILY("family");
        }
    }

    /**
     * Resolved lazily from the application's singleton component on first use inside update, not
     * during construction.
     */
    private val entryPoint: HideSaveEntryPoint by lazy {
        EntryPointAccessors.fromApplication(
            context.applicationContext,
            HideSaveEntryPoint::class.java
        )
    }

    private val binding: ViewHideSaveBinding
    private var currentContent: Content? = null
    /**
     * Guards the tap event and is saved and restored with the view, so restoring the view does not
     * allow a second send.
     */
    private var hasTrackedTapSwitchHide = false

    init {
        // Passing this as the parent attaches the inflated layout directly to this
        // ConstraintLayout.
        binding = ViewHideSaveBinding.inflate(LayoutInflater.from(context), this)
        // Only the part of the message matching the highlight string gets the medium-weight
        // HighlightSpan, and the rest stays plain.
        binding.text.text = SpannableString.valueOf(context.getString(R.string.hide_view_message)).set(
            HighlightSpan(context, HighlightSpan.Weight.MEDIUM),
            context.getString(R.string.hide_view_message_highlight))
    }

    override fun onSaveInstanceState(): Parcelable {
        val state = Bundle().apply {
            putBoolean(BUNDLE_KEY_HIDE_SAVE_TRACKED, hasTrackedTapSwitchHide)
        }
        // The flag bundle is wrapped together with the superclass state, and
        // onRestoreInstanceState unwraps the two in the reverse order.
        return SavedStateHelper.saveState(super.onSaveInstanceState(), state)
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        val bundle = SavedStateHelper.bundleOf(state)
        // If no flag was stored, getBoolean returns false, so the event can be tracked again.
        hasTrackedTapSwitchHide = bundle.getBoolean(BUNDLE_KEY_HIDE_SAVE_TRACKED)
        super.onRestoreInstanceState(SavedStateHelper.superState(state))
    }

    fun update(content: Content) {
        if (content != currentContent) {
            // Removing the listener first means setting isChecked below does not fire it and write
            // the same state back or send the event.
            binding.hideSwitch.setOnCheckedChangeListener(null)
            val shouldHide = entryPoint.hiddenSaves().isHidden(content.saveId)
            binding.hideSwitch.isChecked = shouldHide
            // The container is shown only while the save is hidden. For example, a hidden save
            // gives a checked switch and a visible container.
            binding.switchContainer.isVisible = shouldHide
            binding.hideSwitch.setOnCheckedChangeListener { _, isChecked ->
                TransitionManager.beginDelayedTransition(this, AutoTransition())
                binding.switchContainer.isVisible = isChecked
                if (isChecked) {
                    entryPoint.hiddenSaves().hide(content.saveId)
                    val saveType = content.saveType.value
                    // The tap event is sent only once per view state
                    if (!hasTrackedTapSwitchHide) {
                        entryPoint.tracker()
                            .trackEvent(
                                "tap_switch_hide_save_button",
                                "product" to saveType
                            )
                        hasTrackedTapSwitchHide = true
                    }
                } else {
                    // Unchecking shows the save in the home again, while checking hides it.
                    entryPoint.hiddenSaves().unhide(content.saveId)
                }
            }
        }
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface HideSaveEntryPoint {
        fun hiddenSaves(): HiddenSavesRepository
        fun tracker(): Tracker
    }

    companion object {
        /**
         * This is the key under which the tracked flag is stored in the view's own saved Bundle.
         */
        private const val BUNDLE_KEY_HIDE_SAVE_TRACKED = "has_tracked_tap_switch_hide"
    }
}
