/*
 * Condition provider whose evaluate always returns true, shared through the single INSTANCE
 * created when the class is initialized.
 */
package o;

public final class ConstantTrue implements ConditionProvider {
   public static final ConstantTrue INSTANCE;

   private ConstantTrue() {
   }

   @Override
   public final Boolean evaluate() {
      return true;
   }

   static {
      ConstantTrue instance = new ConstantTrue();
      INSTANCE = instance;
   }
}
