/*
 * Orders owner and creation-date pairs newest first, and places pairs without a date after all
 * dated ones; the owner half is ignored.
 */
package o

import it.prima.feature.welralin.domain.Owner
import java.time.ZonedDateTime

class CreationDateComparator : Comparator<Pair<Owner, ZonedDateTime?>> {
  override fun compare(firstPair: Pair<Owner, ZonedDateTime?>?, secondPair: Pair<Owner, ZonedDateTime?>?): Int {
    val (_, firstPairCreationDate) = firstPair!!
    val (_, secondPairCreationDate) = secondPair!!

    // Descending by creation date
    return when {
      // Equal dates, including both null, tie at zero.
      secondPairCreationDate == firstPairCreationDate -> 0
      secondPairCreationDate == null -> -1
      firstPairCreationDate == null -> 1
      else -> secondPairCreationDate.compareTo(firstPairCreationDate)
    }
  }
}
