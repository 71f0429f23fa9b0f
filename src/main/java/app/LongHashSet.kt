/*
 * Holds a set of Long keys in an open-addressing table. Control bytes, packed eight per Long word
 * in control, mark each slot of the parallel keys array. A lookup hashes the key and splits the
 * hash into a 7-bit tag and a start position. It then scans eight control bytes at a time with
 * word-wide bit tricks, taking longer strides each round until it finds the key or an empty slot.
 * Equality, hashing and printing all walk the control words the same way and read a key only where
 * its control byte is below 128.
 */
package app

sealed class LongHashSet {
   @JvmField
   var control: LongArray = HashTableMetadata.EMPTY_GROUP

   @JvmField
   var size: Int = 0

   @JvmField
   var mask: Int = 0

   @JvmField
   var keys: LongArray = EmptyArrays.emptyLongArray()

   /**
     * Returns true if this set contains the specified [element].
     */
   operator fun contains(`element`: Long): Boolean {
    // The high half is XORed into the low half before multiplying, so 1L and 1L shl 32 fold to the
    // same value 1.
    val hash: Int = (`element` xor (`element` ushr 32)).toInt() * -862048943
    val spread: Int = (hash shl 16) xor hash
    val capacityMask: Int = mask
    // The bits above the low seven choose the first slot; the low seven bits are the tag compared
    // against control bytes.
    var probeOffset: Int = (spread ushr 7) and capacityMask
    var probeIndex: Int = 0
    while (true) {
      val metadata: LongArray = control
      val groupIndex: Int = probeOffset shr 3
      val bitOffset: Int = (probeOffset and 7) shl 3
      // Eight control bytes starting at probeOffset, which may straddle two words
      val group: Long = ((metadata[groupIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63)) or
        (metadata[groupIndex] ushr bitOffset)
      // Copies the tag into all eight bytes and XORs it with the group, so any byte equal to the
      // tag becomes zero.
      val candidates: Long = ((spread and 0x7f) * 72340172838076673L) xor group
      // Sets the high bit of each zero byte; an occasional false hit can appear, and the key
      // comparison below rejects it.
      var matches: Long = (candidates - 72340172838076673L) and candidates.inv() and -9187201950435737472L
      while (matches != 0L) {
        // Trailing zeros divided by eight give the byte's place in the group; adding probeOffset
        // and masking turns that into a slot index that wraps past the end.
        val index: Int = ((matches.countTrailingZeroBits() shr 3) + probeOffset) and capacityMask
        if (keys[index] == `element`) {
          return index >= 0
        }
        // Clears the lowest set bit so the next candidate byte is tried.
        matches = matches and (matches - 1L)
      }

      // An empty slot in the group ends the probe sequence
      if ((group and (group.inv() shl 6) and -9187201950435737472L) != 0L) {
        return false
      }

      // The stride grows by eight each round; from offset 3 with mask 63 the probe visits 3, 11,
      // 27, then 51.
      probeIndex += 8
      probeOffset = (probeOffset + probeIndex) and capacityMask
    }
  }

   override fun equals(`other`: Any?): Boolean {
    if (`other` === this) {
      return true
    } 

    if (`other` !is LongHashSet) {
      return false
    } 

    val of: LongHashSet = `other`
    // With equal sizes, finding every key of this set in other is enough for the two sets to be
    // equal.
    if (of.`size` != size) {
      return false
    } 

    val keys: LongArray = this.keys
    val metadata: LongArray = control
    var index: Int = 0
    val lastIndex: Int = metadata.size - 2
    if (lastIndex >= 0) {
      while (true) {
        var word: Long = metadata[index]
        // Skip groups without any full slot; a control byte below 0x80 marks a full slot
        if (word.inv() shl 7 and word and -9187201950435737472L != -9187201950435737472L) {
          // For index below lastIndex the inverted difference is non-negative, so shift is 8; on
          // the last scanned word it is -1, ushr 31 gives 1, and shift is 7.
          val shift: Int = 8 - (index - lastIndex).inv().ushr(31)
          for (i: Int in 0 until shift) {
            val slot: Long = word and 255L
            if (slot < 128L) {
              val key: Long = keys[(index shl 3) + i]
              if (!of.`contains`(key)) {
                return false
              } 
            } 

            // Brings the next control byte into the low eight bits.
            word = word shr 8
          }

          // Only the last scanned word yields seven, so this ends the walk after it.
          if (shift != 8) {
            break
          } 
        } 

        if (index == lastIndex) {
          break
        } 

        index++
      }
    } 

    return true
  }

   /**
    * Keys are printed in slot order, not sorted, giving for example [3, 1], or [] for an empty
    * set.
    */
   override fun toString(): String {
    val open: String = "["
    val close: String = "]"
    val separator: String = ", "
    val ellipsis: String = "..."
    val buffer = StringBuilder()
    buffer.append(open)
    var count: Int = 0
    val keys: LongArray = this.keys
    val metadata: LongArray = control
    var index: Int = 0
    val lastIndex: Int = metadata.size - 2
    if (lastIndex >= 0) {
      while (true) {
        var word: Long = metadata[index]
        if (word.inv() shl 7 and word and -9187201950435737472L != -9187201950435737472L) {
          val shift: Int = 8 - (index - lastIndex).inv().ushr(31)
          for (i: Int in 0 until shift) {
            val slot: Long = word and 255L
            if (slot < 128L) {
              val key: Long = keys[(index shl 3) + i]
              if (count == -1) {
                buffer.append(ellipsis)
                return buffer.toString()
              }
              // A separator goes before every key except the first.
              if (count != 0) {
                buffer.append(separator)
              }
              buffer.append(key)
              count++
            } 

            word = word shr 8
          }

          if (shift != 8) {
            break
          } 
        } 

        if (index == lastIndex) {
          break
        } 

        index++
      }
    } 

    buffer.append(close)
    return buffer.toString()
  }

   override fun hashCode(): Int {
    // Summing the folded keys makes the result independent of slot order; Int overflow simply
    // wraps.
    var result: Int = 0
    val keys: LongArray = this.keys
    val metadata: LongArray = control
    var index: Int = 0
    val lastIndex: Int = metadata.size - 2
    if (lastIndex >= 0) {
      while (true) {
        var word: Long = metadata[index]
        if (word.inv() shl 7 and word and -9187201950435737472L != -9187201950435737472L) {
          val shift: Int = 8 - (index - lastIndex).inv().ushr(31)
          for (i: Int in 0 until shift) {
            val slot: Long = word and 255L
            if (slot < 128L) {
              val key: Long = keys[(index shl 3) + i]
              result += (key xor (key ushr 32)).toInt()
            } 

            word = word shr 8
          }

          if (shift != 8) {
            break
          } 
        } 

        if (index == lastIndex) {
          break
        } 

        index++
      }
    } 

    return result
  }
}
