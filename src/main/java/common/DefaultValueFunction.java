/*
 * Two-argument function that ignores both arguments and returns whatever DefaultValues.create()
 * yields; INSTANCE is created eagerly so callers can share it.
 */
package common;

class DefaultValueFunction implements TwoArgFunction {
   public static final DefaultValueFunction INSTANCE;

   static {
      INSTANCE = new DefaultValueFunction();
   }

   @Override
   public Object invoke(final Object first, final Object second) {
      return DefaultValues.create();
   }

   public DefaultValueFunction() {
   }
}
