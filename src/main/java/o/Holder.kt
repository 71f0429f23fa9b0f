/*
 * Injectable open holder exposing a DurationUnits value as a plain Java field.
 */
package o

import javax.inject.Inject

open class Holder @Inject constructor(@JvmField val value: DurationUnits)
