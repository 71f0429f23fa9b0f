/*
 * Pairs two YUV image layouts with their android.graphics.ImageFormat constants, exposed as code.
 */
package o

import android.graphics.ImageFormat

enum class YuvFormat(val code: Int) {
    NV21(ImageFormat.NV21),
    YV12(ImageFormat.YV12);
}
