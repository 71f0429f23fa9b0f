package o

import java.util.Comparator

/**
 * Orders indices by the value they point to in [floats], largest first.
 */
public class FloatIndexComparator(private val floats: FloatArray):
  Comparator<Int> {
  override fun compare(o1: Int, o2: Int): Int {
    val compare = floats[o2].compareTo(floats[o1])
    return if (compare == 0) 0 else compare
  }
}
