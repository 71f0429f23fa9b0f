/*
 * A CancellationException with a fixed message that keeps a non-null reference to the flow whose
 * collection was aborted.
 */
package o;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CancellationException;

final class AbortFlowException extends CancellationException {

  final Flow<?> flow;

  public AbortFlowException(Flow<?> owner) {
    super("Flow was aborted, no more elements needed");
    Intrinsics.checkNotNullParameter(owner, "");
    this.flow = owner;
  }
}
