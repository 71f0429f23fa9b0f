/*
 * Cancellation signal that ends a flow early and records which collector aborted it.
 */
package o;

import java.util.concurrent.CancellationException;

public final class hasSameRules extends CancellationException {

 /**
  * Transient, so the owner is left out if the exception is serialized.
  */
 public final transient Object owner;

 public hasSameRules(Object obj) {
  super("Flow was aborted, no more elements needed");
  this.owner = obj;
 }

 @Override // java.lang.Throwable
 public final Throwable fillInStackTrace() {
  if (kotlinx.coroutines.DebugKt.getDEBUG()) {
   return super.fillInStackTrace();
  }
  // Outside debug mode no stack is captured, which makes this frequent control-flow exception
  // cheap to create.
  setStackTrace(new StackTraceElement[0]);
  return this;
 }
}
