/*
 * Presents bytes spread over several arrays as one ByteString without joining them up front. Every
 * lookup goes through the directory: its first segments.size entries are cumulative end offsets
 * within this string, and the next segments.size entries are where each segment starts inside its
 * own array. The overrides that return text or a plain ByteString first flatten everything through
 * onMessageChannelReady(). Digest, write, the range comparisons, equals and hashCode walk the
 * segments in place instead. write() hands the same arrays to a Buffer as shared segments, so
 * later writes to those arrays would show through both.
 */
package o

import java.security.MessageDigest

/**
 * A [ByteString] backed by several arrays. [directory] holds each segment's cumulative end offset,
 * followed by each segment's start position within its array.
 */
class SegmentedByteString(
    @Transient @JvmField val segments: Array<ByteArray>,
    @Transient @JvmField val directory: IntArray
) : ByteString(ByteString.onActivityLayout.onActivityResized) {

  override fun onActivityResized(): String = ByteString(onMessageChannelReady()).onActivityResized()

  override fun ICustomTabsCallback(): String = ByteString(onMessageChannelReady()).ICustomTabsCallback()

  override fun onPostMessage(): ByteString = ByteString(onMessageChannelReady()).onPostMessage()

  /**
   * Feeds each segment's used slice to the digest in string order; pos holds the previous
   * cumulative end offset, so each slice length is the gap between consecutive directory entries.
   */
  override fun digest(algorithm: String): ByteString {
    val messageDigest = MessageDigest.getInstance(algorithm)
    var pos = 0
    for (s in segments.indices) {
      val segmentPos = directory[segments.size + s]
      val nextSegmentOffset = directory[s]
      messageDigest.update(segments[s], segmentPos, nextSegmentOffset - pos)
      pos = nextSegmentOffset
    }
    val result = messageDigest.digest()
    return ByteString(result)
  }

  override fun onActivityLayout(): ByteArray = onMessageChannelReady()

  override fun toString(): String = ByteString(onMessageChannelReady()).toString()

  // Serializes as a plain ByteString.
  private fun writeReplace(): Any = ByteString(onMessageChannelReady())

  /**
   * Example: segments holding 3 and 4 bytes that start at array positions 2 and 0 give the
   * directory [3, 7, 2, 0]. For pos 5 the segment is 1, its string offset is directory[0] = 3 and
   * its array start is directory[3] = 0, so the byte read is segments[1][2].
   */
  override fun extraCallbackWithResult(pos: Int): Byte {
    checkOffsetAndCount(directory[segments.size - 1].toLong(), pos.toLong(), 1)
    val segment = segment(pos)
    val segmentOffset = if (segment == 0) 0 else directory[segment - 1]
    val offset = directory[segment + segments.size]
    return segments[segment][pos - segmentOffset + offset]
  }

  /**
   * The last cumulative end offset is the total length.
   */
  override fun extraCallbackWithResult(): Int = directory[segments.size - 1]

  /**
   * Copies every segment slice, in order, into one new array of the total length; each override
   * above that wraps ByteString(...) starts from this copy.
   */
  override fun onMessageChannelReady(): ByteArray {
    val result = ByteArray(extraCallbackWithResult())
    var resultPos = 0
    var segmentOffset = 0
    for (s in segments.indices) {
      val segmentPos = directory[segments.size + s]
      val nextSegmentOffset = directory[s]
      val segmentSize = nextSegmentOffset - segmentOffset
      System.arraycopy(segments[s], segmentPos, result, resultPos, segmentSize)
      resultPos += segmentSize
      segmentOffset = nextSegmentOffset
    }
    return result
  }

  /**
   * Appends byteCount bytes starting at offset to the buffer without copying them: each segment
   * the range touches becomes a Segment pointing into the same array, marked shared and not owned.
   * The range is not checked here.
   */
  override fun write(buffer: Buffer, offset: Int, byteCount: Int) {
    var pos = offset
    val endOffset = offset + byteCount
    var s = segment(offset)
    while (pos < endOffset) {
      val segmentOffset = if (s == 0) 0 else directory[s - 1]
      val segmentSize = directory[s] - segmentOffset
      val segmentStart = directory[segments.size + s]

      // A chunk ends at the end of the current segment or at endOffset, whichever comes first.
      val chunkSize: Int = minOf(endOffset, segmentOffset + segmentSize) - pos
      val segmentPos = segmentStart + (pos - segmentOffset)

      val segment = Segment(
          data = segments[s],
          pos = segmentPos,
          limit = segmentPos + chunkSize,
          shared = true,
          owner = false
      )
      // An empty buffer takes this segment as its head, with both of its link fields pointing back
      // to itself.
      if (buffer.head == null) {
        segment.onPostMessage = segment
        segment.extraCallbackWithResult = segment.onPostMessage
        buffer.head = segment.extraCallbackWithResult
      } else {
        // Otherwise the segment is passed to onActivityResized on the node reached from head
        // through onPostMessage.
        buffer.head!!.onPostMessage!!.onActivityResized(segment)
      }

      pos += chunkSize
      s++
    }
    // Size grows by the requested count rather than by the sum of the chunks, and the two match
    // only when the range lies inside this string.
    buffer.size += byteCount
  }

  override fun onActivityLayout(
    offset: Int,
    other: ByteString,
    byteCount: Int
  ): Boolean {
    // Compares this string from offset against other from its index 0, one segment chunk at a
    // time, and delegates each chunk to other.rangeEquals; a range outside this string returns
    // false instead of throwing.
    if (offset < 0 || offset > extraCallbackWithResult() - byteCount) return false

    var offset = offset
    var otherOffset = 0
    val endOffset = offset + byteCount

    var s = segment(offset)
    while (offset < endOffset) {
      val segmentOffset = if (s == 0) 0 else directory[s - 1]
      val segmentSize = directory[s] - segmentOffset
      val segmentStart = directory[segments.size + s]

      val chunkSize = minOf(endOffset, segmentOffset + segmentSize) - offset
      val arrayOffset = segmentStart + (offset - segmentOffset)
      if (!other.rangeEquals(otherOffset, segments[s], arrayOffset, chunkSize)) {
        return false
      }

      otherOffset += chunkSize
      offset += chunkSize
      s++
    }
    return true
  }

  override fun rangeEquals(
    offset: Int,
    other: ByteArray,
    otherOffset: Int,
    byteCount: Int
  ): Boolean {
    // Both ranges are checked first, so the chunk reads below stay in bounds.
    if (
        offset < 0 ||
        offset > extraCallbackWithResult() - byteCount ||
        otherOffset < 0 ||
        otherOffset > other.size - byteCount) {
      return false
    }

    var offset = offset
    var otherOffset = otherOffset
    val endOffset = offset + byteCount

    // With the directory [3, 7, 2, 0], an offset of 2 and a byteCount of 4 give a 1-byte chunk at
    // array index 4 of segment 0, then a 3-byte chunk at index 0 of segment 1.
    var s = segment(offset)
    while (offset < endOffset) {
      val segmentOffset = if (s == 0) 0 else directory[s - 1]
      val segmentSize = directory[s] - segmentOffset
      val segmentStart = directory[segments.size + s]

      val chunkSize = minOf(endOffset, segmentOffset + segmentSize) - offset
      val arrayOffset = segmentStart + (offset - segmentOffset)
      if (!arrayRangeEquals(segments[s], arrayOffset, other, otherOffset, chunkSize)) {
        return false
      }

      otherOffset += chunkSize
      offset += chunkSize
      s++
    }
    return true
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    } else if (other is ByteString) {
      val ba = other
      // Any ByteString with the same length and bytes is equal, whatever its segmentation.
      return ba.extraCallbackWithResult() == extraCallbackWithResult() &&
          onActivityLayout(0, ba, extraCallbackWithResult())
    } else {
      return false
    }
  }

  override fun hashCode(): Int {
    var result = extraCallback()
    // A nonzero value from extraCallback() is returned without recomputing; a content hash that
    // comes out as 0 is therefore recomputed on every call.
    if (result != 0) return result
    result = 1
    var segmentOffset = 0
    for (s in segments.indices) {
      val segmentPos = directory[segments.size + s]
      val nextSegmentOffset = directory[s]
      val segment = segments[s]
      // end is the array index just past the segment's used bytes, so the bytes enter the 31-based
      // hash in string order.
      val end = segmentPos + nextSegmentOffset - segmentOffset
      for (i in segmentPos..end - 1) {
        result = 31 * result + segment[i]
      }
      segmentOffset = nextSegmentOffset
    }
    // The computed hash is passed to onActivityLayout(result) before it is returned.
    onActivityLayout(result)
    return result
  }
}
