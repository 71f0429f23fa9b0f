package app

import android.graphics.Bitmap
import java.nio.ByteBuffer
import java.nio.ByteOrder

internal class ImageInput private constructor(
    var width: Int,
    var height: Int,
    val buffer: ByteBuffer
) {

    /**
     * The same mean and std apply to all three channels.
     */
    constructor(bitmap: Bitmap, mean: Float, std : Float) : this(bitmap, Rgb(mean, mean, mean), Rgb(std, std, std))

    private constructor(bitmap: Bitmap, mean: Rgb, std: Rgb) : this(
        bitmap.width,
        bitmap.height,
        pixelBuffer(bitmap, mean, std)
    )

    companion object {

        /**
         * Converts a Bitmap into a ByteBuffer of normalized pixel data containing only its RGB values (ignoring its alpha value).
         * Each pixel's RGB component is stored as a float computed as (component - mean) / std.
         *
         * Remember that in practice, each pixel's RGB component has a value between 0 and 255.
         *
         * @param mean the mean value used in the normalization, per component.
         * @param std  the standard deviation value used in the normalization, per component.
         */
        private fun pixelBuffer(
            bitmap: Bitmap,
            mean: Rgb,
            std: Rgb
        ): ByteBuffer {

            // Extract each pixel as an int
            val totalPixels = bitmap.width * bitmap.height
            val pixelData = IntArray(totalPixels)
            // The stride equals the width, so rows are packed back to back in row-major order.
            bitmap.getPixels(pixelData, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)

            // Now wrap each int as an Integer
            val pixelIntegers = pixelData.map { it }

            // Create an array to store each RGB float component & allocate the capacity for each 4-byte float
            val totalBytes = totalPixels * 3 * 4
            // Three 4-byte floats per pixel: a 224x224 bitmap needs 50176 * 12 = 602112 bytes.
            val buffer = ByteBuffer.allocateDirect(totalBytes)

            // Ensure it always use the same byte order
            buffer.order(ByteOrder.nativeOrder())

            for (pixelInteger in pixelIntegers) {

                // Extract the RGB component and normalize it

                val redIndex = ((pixelInteger shr 16) and 0xFF)
                // With mean 127.5 and std 127.5, 255 maps to 1.0 and 0 maps to -1.0. A std of 0
                // yields infinity or NaN rather than an exception.
                val red = (redIndex.toFloat() - mean.red) / std.red

                val greenIndex = ((pixelInteger shr 8) and 0xFF)
                val green = (greenIndex.toFloat() - mean.green) / std.green

                val blueIndex = (pixelInteger and 0xFF)
                val blue = (blueIndex.toFloat() - mean.blue) / std.blue

                // Each component is represented with 4 bytes
                buffer.putFloat(red)
                buffer.putFloat(green)
                buffer.putFloat(blue)
            }

            // The position is left at the end of the buffer, so readers must rewind it or read by
            // absolute index.
            return buffer
        }
    }
}
