/*
 * Represents a flow step that offers titled choices, each carrying a Bundle payload and an
 * optional next destination; the step's destinations are derived from those items.
 */
package app

import android.os.Bundle
import java.util.Arrays

data class SelectionStep(
    override val type: StepType.Selection,
    val title: String,
    val message: String,
    val items: List<Item>,
    override val additionalTypes: Set<StepType>
        = emptySet(),
) : FlowStep() {

    override
    /**
     * Items without a next destination are skipped, and the rest keep their order.
     */
    val destinations: List<Destination>
        get() = items.mapNotNull { it.next }

    override
    fun toString(): String =
        "getLockscreenVisibility(extraCallbackWithResult=$type, onActivityLayout=$title, ICustomTabsCallback=$message, extraCallback=$items, onActivityResized=$additionalTypes)"

    class Item(
        val text: String,
        val data: Bundle,
        val next: Destination?,
    ) {

        override
        fun equals(other: Any?): Boolean {

            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Item

            if (text != other.text) return false
            // Bundle has no content equality of its own, so Bundles.contentEquals compares the
            // payloads.
            if (!Bundles.contentEquals(data, other.data)) return false
            if (next != other.next) return false

            return true
        }

        override
        fun hashCode(): Int {
            var result = text.hashCode()
            // Hashes the marshalled bytes of the bundle; next adds 0 when it is null.
            var hdrBundleHash = Arrays.hashCode(data.marshall())
            result = result * 31 + hdrBundleHash + (next?.hashCode() ?: 0)
            return result
        }

        override
        fun toString(): String = "Item(text=$text, data=$data, next=$next)"

    }

}
