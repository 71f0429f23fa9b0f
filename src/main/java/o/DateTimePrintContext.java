/*
 * Runs the wrapped no-argument function, discards its result and always returns Unit.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DateTimePrintContext implements Function0
{

   public DateTimePrintContext(Function0 delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object invoke() {
      this.delegate.invoke();
      return Unit.INSTANCE;
   }

   private Function0 delegate;
}
