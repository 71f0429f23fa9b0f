/*
 * Shows a two-tab insurance type selector and reports the user's choice through a callback.
 * setContent takes a Config, hides the view unless both types are available, selects the tab for
 * the given type, and only then attaches a listener that maps tab positions to types.
 */
package it.prima.feature.insurance.selector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.tabs.TabLayout
import common.InsuranceType
import common.MergeInsuranceTypeTabLayoutBinding

class InsuranceTypeTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val binding = MergeInsuranceTypeTabLayoutBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Index 0 is motor and 1 is home, the same positions TabSelectedListener maps. If a tab is
     * missing, getTabAt returns null and selectTab does nothing.
     */
    private val motorTab by lazy { binding.tabs.getTabAt(0) }
    private val homeTab by lazy { binding.tabs.getTabAt(1) }

    fun setContent(content: Config) {
        // Old listeners are removed first and the new one is added last. This keeps the selection
        // made below from calling any callback, and stops repeated calls from stacking listeners.
        binding.tabs.clearOnTabSelectedListeners()
        updateVisibility(content)
        selectTab(content.selectedInsuranceType)
        binding.tabs.addOnTabSelectedListener(TabSelectedListener(content.onInsuranceTypeSelected))
    }

    private fun updateVisibility(content: Config) {
        // If either flag is false, for example motor only, the selector is hidden and takes no
        // space.
        visibility = if (content.isMotorAvailable && content.isHomeAvailable) View.VISIBLE else View.GONE
    }

    // isSelected here is the selection state of this view, not of the tab
    private fun selectTab(type: InsuranceType) = when (type) {
        InsuranceType.MOTOR -> motorTab.takeIf { !isSelected }?.select()
        InsuranceType.HOME -> homeTab.takeIf { !isSelected }?.select()
    }

    companion object

    interface ContentView {
        fun clear()

        fun show(content: Config)
    }

    /**
     * Implemented by the fragment that holds the tabs; a child screen fills or hides them.
     */
    interface TabsHost {
        fun showTabs(config: Config)

        fun hideTabs()
    }

    data class Config(
        val isMotorAvailable: Boolean,
        val isHomeAvailable: Boolean,
        val selectedInsuranceType: InsuranceType,
        val onInsuranceTypeSelected: (InsuranceType) -> Unit
    )

    class TabSelectedListener(private val onInsuranceTypeSelected: (InsuranceType) -> Unit) :
        TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab gives a null position, which falls through to the exception just like any
            // index past 1.
            when (val position = tab?.position) {
                0 -> onInsuranceTypeSelected(InsuranceType.MOTOR)
                1 -> onInsuranceTypeSelected(InsuranceType.HOME)
                else -> {
                    throw IllegalStateException(
                        "InsuranceTypeTabLayout supports only two tab item, but was selected a tab at position $position"
                    )
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }
}
