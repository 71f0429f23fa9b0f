package o

/**
 * Singleton object with utility methods
 */
object ImageBufferUtils {
  /**
   * Rearranges each of the two blocks of the source buffer from row order to column order.
   * @param source source buffer
   * @param size widths and heights of the two blocks
   * @param channels multiplier applied to each block size, together with 3
   * @return resulting buffer
   */
  fun transposeBlocks(source: Array<FloatArray>, size: PlaneDimensions, channels: Int): Array<FloatArray> {
    // Prepare the destination buffer holding both blocks
    val tgt = Array(1) {
      // Holds both blocks back to back, each height × width × 3 × channels floats, in a single
      // row.
      FloatArray(size.firstHeight * size.firstWidth * 3 * channels +
          size.secondHeight * size.secondWidth * 3 * channels)
    }
    val srcDim = arrayOf(size.firstWidth, size.secondWidth)
    val srcSlices = arrayOf(size.firstHeight, size.secondHeight)
    var tgtOffset = 0
    val srcDimIter = srcDim.iterator()
    val srcSlicesIter = srcSlices.iterator()
    // Blocks are handled in order; source and target are both indexed from tgtOffset.
    while (srcDimIter.hasNext() && srcSlicesIter.hasNext()) {
      val width = srcDimIter.next()
      // For example, width 2, height 1 and channels 1 give blockSize 6, read as 3 rows of 2.
      val blockSize = srcSlicesIter.next() * width * 3 * channels
      var i = 0
      var column = 0
      while (i < blockSize) {
        while (column < width) {
          // Walk one column of the block, stepping a full row each time
          var k = column
          // For that block the source is copied in the order 0,2,4 then 1,3,5.
          while (k < blockSize - (width - 1) + column) {
            tgt[0][tgtOffset + i] = source[0][tgtOffset + k]
            i++
            k += width
          }
          column++
        }
        tgtOffset += blockSize
      }
    }
    return tgt
  }
}
