package o

internal fun resolveAt(changed: TextState, i: Int): CharSpan {
    // Isolated offsets take the fallback span instead of the grouped one.
    return if (isIsolated(changed, i)) changed.layout.fallbackSpanAt(i) else changed.layout.spanAt(i)
}

// True for empty text, or where neither neighbouring offset falls in the same group as i.
internal fun isIsolated(changed: TextState, i: Int): Boolean {
    var isolated = true
    if (changed.input().text().length != 0) {
        val group = changed.layout.groupAt(i)
        // The bound checks keep i-1 from going below zero and skip the right neighbour when i
        // equals the text length.
        if (i != 0 && group == changed.layout.groupAt(i - 1)
            || i != changed.input().text().length && group == changed.layout.groupAt(i + 1)
        ) {
            isolated = false
        }
    }
    return isolated
}

/**
 * A missing rect or inset never blocks merging.
 */
fun canMerge(rect: TempRect?, inset: EntryHolder?): Boolean {
    if (rect == null) {
        return true
    }
    if (inset == null) {
        return true
    }
    // When both ends share an id, only a collapsed range with equal offsets can merge.
    if (rect.start().id() == rect.end().id()) {
        return rect.start().offset() == rect.end().offset()
    }
    // Across ids, the start of a reversed rect, or the end otherwise, must sit at offset 0.
    if ((if (rect.reversed()) rect.start() else rect.end()).offset() != 0) {
        return false
    }
    val anchor = if (rect.reversed()) rect.end() else rect.start()
    // The other end must match the inset's plain-text length exactly; text of length 5 needs
    // offset 5.
    if (inset.entry().state.input().text().plainText().length != anchor.offset()) {
        return false
    }
    var allEmpty = true
    // Clears the flag for an entry between the two ends that holds any text.
    val clearIfNotEmpty: (TextEntry) -> Unit = { entry ->
        if (entry.state.input().text().plainText().length > 0) {
            allEmpty = false
        }
    }
    inset.forEachMiddleEntry(clearIfNotEmpty)
    return allEmpty
}
