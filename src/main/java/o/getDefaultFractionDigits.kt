/*
 * Defines flow-mapping helpers that pass a per-value block and the source to createCanonical.
 */
@file:JvmName("getDefaultFractionDigits")

package o

// Reads the flow concurrency system property when the class is loaded.
private val defaultConcurrencyInit = onGnssAntennaInfoReceived.extraCallback(
  "kotlinx.coroutines.flow.defaultConcurrency",
  16L,
  1L,
  Int.MAX_VALUE.toLong()
)

public fun <T, R> onActivityResized(
  divide: floorDivide<T>,
  permissions: suspend internalGetTimeInMillis<R>.(T) -> Unit
): floorDivide<R> = createCanonical(permissions, divide)

/**
 * Each source value goes to uid, and its result is emitted once.
 */
public fun <T, R> extraCallback(
  divide: floorDivide<T>,
  uid: suspend (T) -> R
): floorDivide<R> = createCanonical({ value -> emit(uid(value)) }, divide)
