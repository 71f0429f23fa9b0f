/*
 * Pairs Compose state for a result and an error with a deferred that awaitResult suspends on. The
 * derived flags recompute whenever either state is assigned.
 */
package o

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import kotlinx.coroutines.CompletableDeferred

/**
 * Holds a loaded result or the error that stopped loading; callers can await the result.
 */
internal class  NullableFlowState: ResultProvider {
  /**
   * neverEqualPolicy makes every assignment notify readers, even when the new value equals the old
   * one.
   */
  val resultState: MutableState<Transition?> = mutableStateOf(null, neverEqualPolicy())
  val errorState: MutableState<Throwable?> = mutableStateOf(null, neverEqualPolicy())

  /**
   * No member of this class completes it, so awaitResult is independent of resultState.
   */
  val flow = CompletableDeferred<Transition>()
  private val bothNull: State<Boolean> = derivedStateOf {
    resultState.value == null && errorState.value == null
  }
  /**
   * True when a result or an error is set, which is the negation of bothNull.
   */
  val anyPresent: State<Boolean> = derivedStateOf { resultState.value != null || errorState.value != null }
  private val hasError: State<Boolean> = derivedStateOf { errorState.value != null }
  val hasResult: State<Boolean> = derivedStateOf { resultState.value != null }
  override val result: Transition? get() = resultState.value
  /**
   * Both value and result return resultState.value.
   */
  override val value: Any? get() = resultState.value
  override suspend fun awaitResult(): Transition?{
    return flow.await()
  }
}
