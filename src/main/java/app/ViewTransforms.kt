/*
 * Provides view math and traversal helpers. 4x4 matrices are stored as 16 floats, with element
 * (row, column) at row*4+column, and multiplyInPlace multiplies them using dot. The file also has
 * a parent-chain ancestor check, a snapshot wrapper, and an identity layout function read through
 * currentLayoutFunction.
 */
package app

import android.view.View
import android.view.ViewParent

private var layoutFunction: (Headers) -> Headers = { it }

fun currentLayoutFunction(): (Headers) -> Headers = layoutFunction

/**
 * Overwrites ann with result times ann; result is only read.
 */
fun multiply(ann: FloatArray, result: FloatArray) {
    multiplyInPlace(ann, result)
}

// Replaces the 4x4 matrix in ann with the product result x ann
private fun multiplyInPlace(ann: FloatArray, result: FloatArray) {
    // All 16 products are computed before any write because ann is both an input and the output.
    // Writing early would feed changed values into later dots.
    val r0 = dot(result, 0, ann, 0)
    val r1 = dot(result, 0, ann, 1)
    val r2 = dot(result, 0, ann, 2)
    val r3 = dot(result, 0, ann, 3)
    val r4 = dot(result, 1, ann, 0)
    val r5 = dot(result, 1, ann, 1)
    val r6 = dot(result, 1, ann, 2)
    val r7 = dot(result, 1, ann, 3)
    val r8 = dot(result, 2, ann, 0)
    val r9 = dot(result, 2, ann, 1)
    val r10 = dot(result, 2, ann, 2)
    val r11 = dot(result, 2, ann, 3)
    val r12 = dot(result, 3, ann, 0)
    val r13 = dot(result, 3, ann, 1)
    val r14 = dot(result, 3, ann, 2)
    val r15 = dot(result, 3, ann, 3)
    ann[0] = r0; ann[1] = r1; ann[2] = r2; ann[3] = r3
    ann[4] = r4; ann[5] = r5; ann[6] = r6; ann[7] = r7
    ann[8] = r8; ann[9] = r9; ann[10] = r10; ann[11] = r11
    ann[12] = r12; ann[13] = r13; ann[14] = r14; ann[15] = r15
}

// Row `row` of lhs times column `column` of input
private fun dot(lhs: FloatArray, row: Int, input: FloatArray, column: Int): Float {
    // For row 2 the offset is 8, so column 1 multiplies lhs[8..11] by input[1], input[5], input[9]
    // and input[13].
    val lhsOffset = row shl 2
    return lhs[lhsOffset] * input[column] +
        lhs[lhsOffset + 1] * input[column + 4] +
        lhs[lhsOffset + 2] * input[column + 8] +
        lhs[lhsOffset + 3] * input[column + 12]
}

fun isAncestor(ancestor: View, descendant: View): Boolean {
    // A view is never its own ancestor. Parents are compared by identity all the way up to the
    // root.
    if (descendant != ancestor) {
        var current: ViewParent? = descendant.parent
        while (current != null) {
            if (current === ancestor) {
                return true
            }
            current = current.parent
        }
    }
    return false
}

fun snapshotOf(view: View): ViewSnapshot {
    ViewDrawing.prepare(view, 1)
    return ViewDrawing.wrap(view)
}

fun translateAndMultiply(translation: FloatArray, x: Float, y: Float, result: FloatArray) {
    // result is rebuilt by the two MatrixOps calls, then translation is overwritten with result
    // times translation.
    MatrixOps.setIdentity(result)
    MatrixOps.translate(result, x, y)
    multiplyInPlace(translation, result)
}
