/*
 * Draws one clickable row of a group list. The index picks an entry from the shared list, and the
 * group name and count become a label such as "Colors (3)". Tapping the label runs a
 * GroupSelectionAction built from the same size state and configuration.
 */
package o

import java.util.Locale
import kotlin.jvm.internal.Lambda

class ColorEntryRow(
    private val list: List<Map.Entry<ColorGroupType, Int>>,
    private val size: internalPathIteratorSize<ComponentState>,
    private val configuration: PanelConfiguration
) : Lambda<Unit>(4), Function4<LayoutWeightElement, Int, restoreChildFragmentState, Int, Unit> {

    override fun invoke(element: LayoutWeightElement, index: Int, state: restoreChildFragmentState, changed: Int) {
        // If changed has no bits under 0xe, the element is checked against state and adds 4 when
        // extraCallback is true, or 2 otherwise; the index gets the same treatment below with 32
        // or 16.
        var flags = if ((changed and 0xe) == 0) {
            (if (state.extraCallback(element)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x70) == 0) {
            flags = flags or (if (state.extraCallbackWithResult(index)) 32 else 16)
        }
        // 146 is 2 and 16 from the checks above plus bit 128 from changed. Only then, and only if
        // the state check is true, is the row skipped.
        if ((flags and 0x2db) == 146 && state.ICustomTabsCallbackStubProxy()) {
            state.readTypedObject()
            return
        }

        val entry = list[index]
        state.onActivityResized(-1400576654)

        val key = entry.key
        val count = entry.value
        val locale = Locale.getDefault()
        // The enum name is lowercased and its first character uppercased, so COLORS becomes
        // "Colors". The empty check keeps label[0] from throwing.
        var label = key.name.lowercase(locale)

        if (label.isNotEmpty()) {
            label = label[0].uppercase(locale) + label.substring(1)
        }

        val stringBuilder = StringBuilder()
        stringBuilder.append(label)
        stringBuilder.append(" (")
        stringBuilder.append(count)
        stringBuilder.append(")")
        val text = stringBuilder.toString()

        ComposeText.ClickableText(
            text,
            GroupSelectionAction(size, key, configuration),
            state, 0
        )
        state.onRelationshipValidationResult()
    }
}
