/*
 * Stateless base whose subclasses report a failure through one protected method.
 */
package app;

public abstract class ThrowableSupplier {
   protected ThrowableSupplier() {
   }

   protected abstract Throwable tryGetFailure();
}
