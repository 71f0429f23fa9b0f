/*
 * Runs an element handler and gathers any failures it throws into one exception.
 */
package app;

public final class ExceptionHandlers {
   // Runs the handler; the first failure is wrapped, later ones are added to it as suppressed.
   public static final <E> UndeliveredElementFailure callHandlerCatchingException(
      UnaryFunction<? super E, UnitResult> handler, E element, UndeliveredElementFailure failure
   ) {
      try {
         handler.invoke(element);
      } catch (Throwable e) {
         // A null failure starts a new wrapper. A throw that is already the passed failure's cause
         // also starts a fresh wrapper, which replaces that failure.
         if (failure != null && failure.getCause() != e) {
            Checks.notNullParam(failure, "");
            Checks.notNullParam(e, "");
            // Keeps a failure from being added to itself as suppressed.
            if (failure != e) {
               PlatformSupport.INSTANCE.addSuppressed(failure, e);
            }
         } else {
            StringBuilder builder = new StringBuilder();
            builder.append("Exception in undelivered element handler for ");
            builder.append(element);
            failure = new UndeliveredElementFailure(builder.toString(), e);
         }
      }

      return failure;
   }
}
