/*
 * Shared, stateless one-argument callback that casts its argument to ColorEffect and returns what
 * ColorEffectSupport.access$700 yields for it.
 */
package app;

class ColorEffectFunction implements OneArgFunction {
   public static final ColorEffectFunction INSTANCE = new ColorEffectFunction();

   @Override
   public Object invoke(Object obj) {
      return ColorEffectSupport.access$700((ColorEffect) obj);
   }

   public ColorEffectFunction() {}
}
