/*
 * Measures styled text by splitting it into paragraphs and building one single-paragraph measurer
 * per paragraph, each with its own merged style and its own placeholders. The child list is built
 * eagerly when the object is constructed. The minimum and maximum widths are taken from the widest
 * child, computed lazily on first access and then cached. Staleness is not cached and is checked
 * against the children on each call.
 */
package app

/**
 * Intrinsics of a [StyledText] that is split into paragraphs, each measured with its own
 * [SingleParagraphIntrinsics].
 */
internal class ParagraphListIntrinsics(
    val text: StyledText,
    style: TextStyling,
    val placeholders: List<StyledText.Range<Placeholder>>,
    resolveTypeface: FontResolver,
    density: Units.Density
) : TextIntrinsics {
    /**
     * Stale as soon as any child is stale; with no paragraphs it is never stale.
     */
    override fun isStale(): Boolean = children.any { it.intrinsics().isStale() }

    val children: List<ParagraphInfo> = StyledTextUtils.paragraphRanges(text, style.paragraphStyle).map {
        val paragraph = StyledTextUtils.substring(
            text,
            it.start(),
            it.end()
        )
        var paragraphStyle = it.item()
        // a paragraph without its own direction takes the one of the default paragraph style
        if (paragraphStyle.direction() == Direction.unspecified()) {
            paragraphStyle = ParagraphStyle.withDirection(paragraphStyle, style.paragraphStyle.direction())
        }
        val paragraphText = paragraph.text()
        // The default paragraph style is merged with this paragraph's style, while the character
        // style is used unchanged.
        val localStyle = TextStyling(
            style.characterStyle,
            style.paragraphStyle.merge(paragraphStyle)
        )
        val spans = paragraph.spanRanges ?: emptyList()
        val substringStart = it.start()
        val substringEnd = it.end()
        // Every placeholder is scanned for each paragraph, so the cost grows with paragraphs times
        // placeholders.
        val paragraphPlaceholders = ArrayList<StyledText.Range<Placeholder>>(placeholders.size).apply {
            placeholders.forEach { placeholder ->
                // keep only the placeholders that touch this paragraph
                if (StyledTextUtils.intersects(
                        substringStart,
                        substringEnd,
                        placeholder.start(),
                        placeholder.end()
                    )
                ) {
                    add(placeholder)
                }
            }
        }
        val localPlaceholders = ArrayList<StyledText.Range<Placeholder>>(paragraphPlaceholders.size).apply {
            paragraphPlaceholders.forEach { placeholder ->
                if (substringStart <= placeholder.start() && placeholder.end() <= substringEnd) {
                    add(
                        StyledText.Range(
                            placeholder.item(),
                            placeholder.start() - substringStart,
                            placeholder.end() - substringStart
                        )
                    )
                } else {
                    throw IllegalArgumentException(
                        "placeholder can not overlap with paragraph."
                    )
                }
            }
        }

        val paragraphIntrinsics = SingleParagraphIntrinsics(
            paragraphText,
            localStyle,
            spans,
            localPlaceholders,
            density,
            resolveTypeface
        )
        // Keeps the paragraph's start and end offsets in the full text next to its measurer.
        ParagraphInfo(
            paragraphIntrinsics,
            it.start(),
            it.end()
        )
    }

    /**
     * The minimum width of the whole text is the largest child minimum width, or 0 when there are
     * no paragraphs. NONE mode computes it without any synchronization.
     */
    private val minWidthValue = lazy(LazyThreadSafetyMode.NONE) {
        children.maxByOrNull { it.intrinsics().minWidth() }?.intrinsics()?.minWidth() ?: 0f
    }

    /**
     * Likewise the widest child maximum wins: children with 40 and 75 give 75.
     */
    private val maxWidthValue = lazy(LazyThreadSafetyMode.NONE) {
        children.maxByOrNull { it.intrinsics().maxWidth() }?.intrinsics()?.maxWidth() ?: 0f
    }

    override fun minWidth(): Float = minWidthValue.value

    override fun maxWidth(): Float = maxWidthValue.value
}
