package o

import androidx.compose.foundation.layout.AlignmentLineOffsetDpElement

private fun Modifier.alignmentLineOffset(
    alignmentLine: AlignmentLine,
    before: Dp = Dp.Unspecified,
    after: Dp = Dp.Unspecified
): Modifier {
    InspectorInfoSupport.isDebugEnabled()
    return then(
        AlignmentLineOffsetDpElement(
            alignmentLine,
            before,
            after,
            InspectorInfoSupport.noInspectorInfo()
        )
    )
}

/**
 * Adds [before] space ahead of the first alignment line and [after] space behind the last one.
 * A side whose value is [Dp.Unspecified] is left unchanged.
 */
fun Modifier.alignmentLinePadding(before: Dp, after: Dp): Modifier =
    then(
        if (before != Dp.Unspecified) Modifier.alignmentLineOffset(AlignmentLines.firstLine(), before = before)
        else Modifier
    ).then(
        if (after != Dp.Unspecified) Modifier.alignmentLineOffset(AlignmentLines.lastLine(), after = after)
        else Modifier
    )
