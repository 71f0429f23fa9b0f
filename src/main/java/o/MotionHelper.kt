package o

class MotionHelper(
    val textContext: TextContext,
    val paintSpec: PaintSpec,
    val maxLines: Int = Int.MAX_VALUE,
    val minLines: Int = 1,
    val singleLine: Boolean = true,
    val breakStrategy: BreakStrategy = BreakStrategy.Default,
    val alignment: Alignment,
    val direction: ApiErrorConfigurationV2BodyAttributePath.TextDirection,
    val spans: List<TextContext.Entry<SpanStyle>> = emptyList(),
) {
    private var currentSource: TextSource? = null
    private var layoutResult: LayoutResult? = null

    init {
        // Both line bounds must be at least 1, and minLines may not exceed maxLines. The defaults
        // (1 and Int.MAX_VALUE) always pass, so only explicit bad values fail here.
        require(maxLines > 0) {
            "no maxLines"
        }
        require(minLines > 0) {
            "no minLines"
        }
        require(minLines <= maxLines) {
            "minLines greater than maxLines"
        }
    }

    /**
     * If:
     *   - there is a new source (i.e. must relayout)
     *   - there is no previous layout result
     *   - layout result no longer valid
     *
     *   create a new layout result with the new source
     */
    fun updateSource(source: TextSource) {
        if (layoutResult == null || source != currentSource || layoutResult?.isStale() == true) {
            currentSource = source

            // The scroller depends on both paintSpec and the new source, so it is resolved again
            // on every relayout.
            val scroller = StartableModule.resolve(paintSpec, source)

            layoutResult = LayoutResult(
                textContext = textContext,
                scroller = scroller,
                spans = spans,
                alignment = alignment,
                direction = direction
            )
        }
    }

    companion object
}
