package o;

import java.util.concurrent.CancellationException;

/**
 * Cancellation that records which flow aborted; the owner must be non-null.
 */
final class AbortFlowException extends CancellationException {

  final Flow<?> flow;

  public AbortFlowException(Flow<?> owner) {
    super("Flow was aborted, no more elements needed");
    Checks.requireParameter(owner, "");
    this.flow = owner;
  }
}
