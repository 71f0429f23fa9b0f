/*
 * Assembles an Android CursorAnchorInfo describing the selection, insertion marker, composing text
 * and editor geometry, and hands it to the target. Other code fills the package-private fields
 * (text state, offset mapper, layout, clip and editor bounds, and the include flags) before update
 * runs, and update asserts each required one with checkNotNull. One builder, Matrix and float
 * array are kept and reset on every call instead of being reallocated. update returns early while
 * the target is inactive and otherwise clears pendingUpdate once the info has been sent.
 */
package o;

import android.graphics.Matrix;
import android.os.Build;
import android.view.inputmethod.CursorAnchorInfo;

public final class CursorAnchorInfoUpdater {
    boolean includeComposingText;
    boolean includeEditorBounds;
    boolean includeInsertionMarker;
    boolean includeLayoutInfo;
    final Object lock;
    boolean messageChannelReady;
    boolean pendingUpdate;
    FloatRect tempBounds;
    private final CursorAnchorInfo.Builder builder;
    FloatRect clipBounds;
    TextLayoutMapper offsetMapper;
    private final Matrix matrix;
    private final float[] matrixValues;
    private final Transform<MatrixUtils, Unit> matrixTransform;

    private final CursorAnchorTarget target;
    TextLayoutHolder layout;
    EditableText stub;

    /**
     * The transform receives the boxed matrix values on each update and writes the base transform
     * into them; the array and Matrix are allocated here once and reused.
     */
    public CursorAnchorInfoUpdater(final Transform<? super MatrixUtils, Unit> matrixTransform, final CursorAnchorTarget target) {
        super();
        this.matrixTransform = (Transform<MatrixUtils, Unit>) matrixTransform;
        this.target = target;
        this.lock = new Object();
        this.builder = new CursorAnchorInfo.Builder();
        this.matrixValues = MatrixUtils.create();
        this.matrix = new Matrix();
    }

    final void update() {
        if (!this.target.isActive()) {
            return;
        }
        // The shared values are reset before the transform writes into them so the previous
        // update's matrix is not carried over.
        MatrixUtils.reset(this.matrixValues);
        this.matrixTransform.invoke(MatrixUtils.box(this.matrixValues));
        final float[] matrixValues = this.matrixValues;
        final FloatRect tempBounds = this.tempBounds;
        Intrinsics.checkNotNull(tempBounds);
        // Offsets the matrix by the negated top-left of tempBounds; with tempBounds at left 10 and
        // top 20 the translation is (-10, -20).
        final float translateX = -tempBounds.getLeft();
        final FloatRect tempBounds2 = this.tempBounds;
        Intrinsics.checkNotNull(tempBounds2);
        MatrixUtils.translate(matrixValues, translateX, -tempBounds2.getTop(), 0.0f);
        AndroidMatrixConversions.setFrom(this.matrix, this.matrixValues);
        final CursorAnchorTarget target = this.target;
        final CursorAnchorInfo.Builder builder = this.builder;
        final EditableText stub = this.stub;
        Intrinsics.checkNotNull(stub);
        final TextLayoutMapper offsetMapper = this.offsetMapper;
        Intrinsics.checkNotNull(offsetMapper);
        final TextLayoutHolder layout = this.layout;
        Intrinsics.checkNotNull(layout);
        final Matrix matrix = this.matrix;
        final FloatRect clipBounds = this.clipBounds;
        Intrinsics.checkNotNull(clipBounds);
        final FloatRect tempBounds3 = this.tempBounds;
        Intrinsics.checkNotNull(tempBounds3);
        final boolean includeInsertionMarker = this.includeInsertionMarker;
        final boolean includeComposingText = this.includeComposingText;
        final boolean includeEditorBounds = this.includeEditorBounds;
        final boolean includeLayoutInfo = this.includeLayoutInfo;
        // The builder is reused across calls, so data from the previous update must be cleared
        // first.
        builder.reset();
        builder.setMatrix(matrix);
        // Min and max order the selection, so a reversed selection from 8 back to 3 is reported as
        // the range 3 to 8.
        final int selectionStart = TextPosition.getMin(stub.getSelection());
        builder.setSelectionRange(selectionStart, TextPosition.getMax(stub.getSelection()));
        // Offsets are in the original text and are mapped to the transformed text before the
        // layout is queried.
        if (includeInsertionMarker && selectionStart >= 0) {
            final int transformedOffset = offsetMapper.originalToTransformed(selectionStart);
            final FloatRect cursorRect = layout.multiParagraph.getCursorRect(transformedOffset);
            // Clamps the cursor x into the layout width; with width 480, a left of -2 becomes 0
            // and a left of 500 becomes 480.
            final float x = RangeUtils.coerceIn(cursorRect.getLeft(), 0.0f, PackedSize.getWidth(layout.getSize()));
            final boolean topVisible = RectChecks.containsInclusive(clipBounds, x, cursorRect.getTop());
            final boolean bottomVisible = RectChecks.containsInclusive(clipBounds, x, cursorRect.getBottom());
            final boolean rtl = layout.multiParagraph.getBidiRunDirection(transformedOffset) == TextDirection.Rtl;
            // 1: has a visible region, 2: has an invisible region, 4: right-to-left
            int flags = topVisible || bottomVisible ? 1 : 0;
            if (!topVisible || !bottomVisible) {
                flags |= 0x2;
            }
            if (rtl) {
                flags |= 0x4;
            }
            // The cursor bottom is passed for both the baseline and the bottom arguments.
            builder.setInsertionMarkerLocation(x, cursorRect.getTop(), cursorRect.getBottom(), cursorRect.getBottom(), flags);
        }
        if (includeComposingText) {
            final TextPosition composition = stub.getComposition();
            int compositionStart;
            if (composition != null) {
                compositionStart = TextPosition.getMin(composition.packedValue);
            }
            else {
                compositionStart = -1;
            }
            final TextPosition composition2 = stub.getComposition();
            int compositionEnd;
            if (composition2 != null) {
                compositionEnd = TextPosition.getMax(composition2.packedValue);
            }
            else {
                compositionEnd = -1;
            }
            // A missing composition yields -1 for both ends and an empty one has start equal to
            // end, so both cases skip composing text.
            if (compositionStart >= 0 && compositionStart < compositionEnd) {
                builder.setComposingText(compositionStart, stub.annotatedString.getText().subSequence(compositionStart, compositionEnd));
                final int startTransformed = offsetMapper.originalToTransformed(compositionStart);
                final int endTransformed = offsetMapper.originalToTransformed(compositionEnd);
                // Subtraction binds tighter than the shift, so this holds four floats per
                // transformed character; transformed range 5 to 8 gives 12 floats.
                final float[] boxes = new float[endTransformed - startTransformed << 2];
                layout.getMultiParagraph().fillBoundingBoxes(TextPosition.box(TextRangeFactory.create(startTransformed, endTransformed)), boxes);
                // Walks original offsets but indexes boxes by the transformed offset; with
                // startTransformed 5 and offset 7 the index is 8, reading floats 8 through 11.
                for (int i = compositionStart; i < compositionEnd; ++i) {
                    final int offset = offsetMapper.originalToTransformed(i);
                    final int index = offset - startTransformed << 2;
                    final float left = boxes[index];
                    final float top = boxes[index + 1];
                    final float right = boxes[index + 2];
                    final float bottom = boxes[index + 3];
                    final FloatRect floatRect = new FloatRect(left, top, right, bottom);
                    // Flags are 1 when the box overlaps the clip, plus 2 when either corner lies
                    // outside it, plus 4 for a right-to-left run; a partly clipped left-to-right
                    // character gets 3.
                    int flags = clipBounds.overlaps(floatRect) ? 1 : 0;
                    if (!RectChecks.containsInclusive(clipBounds, floatRect.getLeft(), floatRect.getTop()) || !RectChecks.containsInclusive(clipBounds, floatRect.getRight(), floatRect.getBottom())) {
                        flags |= 0x2;
                    }
                    if (layout.multiParagraph.getBidiRunDirection(offset) == TextDirection.Rtl) {
                        flags |= 0x4;
                    }
                    // Bounds are reported under the original index i, not the transformed offset.
                    builder.addCharacterBounds(i, floatRect.getLeft(), floatRect.getTop(), floatRect.getRight(), floatRect.getBottom(), flags);
                }
            }
        }
        // Editor bounds are added only on API 33 and later, and they use tempBounds.
        if (Build.VERSION.SDK_INT >= 33 && includeEditorBounds) {
            EditorBoundsApi33.setEditorBounds(builder, tempBounds3);
        }
        // Visible line bounds are added only on API 34 and later, clipped by clipBounds.
        if (Build.VERSION.SDK_INT >= 34 && includeLayoutInfo) {
            LineBoundsApi34.addVisibleLineBounds(builder, layout, clipBounds);
        }
        target.updateCursorAnchorInfo(builder.build());
        // pendingUpdate is cleared only after the target has received the info; the inactive early
        // return leaves it set.
        this.pendingUpdate = false;
    }
}
