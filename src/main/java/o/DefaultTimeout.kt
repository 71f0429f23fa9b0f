@file:JvmName("DefaultTimeout")

package o

// Base value paired with a copy of it at fraction 0.4.
public val timeout: setupForInsets =
  PackedValue.of(RawBits.of(-53331863044882432L)).let { setupForInsets(it, PackedValue.withFraction(it, 0.4f)) }

/**
 * Always yields the same timeout value, initialised under SyncLock.
 */
public val lazyTimeout: LifecycleState<setupForInsets> = SynchronizedLazy(SyncLock) { timeout }
