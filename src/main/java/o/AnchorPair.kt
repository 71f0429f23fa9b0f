package o

import androidx.compose.ui.text.style.ResolvedTextDirection

/**
 * Holds both selection anchors plus a separate isRtl flag, which is not derived from either
 * anchor's direction.
 */
data class AnchorPair(
    val primary: AnchorInfo,
    val secondary: AnchorInfo,
    val isRtl: Boolean,
) {
    override fun toString(): String =
        "acquireTempRect(extraCallbackWithResult=$primary, onActivityResized=$secondary, onActivityLayout=$isRtl)"

    data class AnchorInfo(
        /**
         * Direction of the text at the anchor.
         */
        val direction: ResolvedTextDirection,
        /**
         * Offset of the anchor in the text.
         */
        val offset: Int,

        /**
         * Id of the selectable that holds the anchor.
         */
        val selectableId: Long
    )
}
