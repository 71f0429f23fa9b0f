/*
 * Function that casts its argument to TextBoundsSource.Result.Layout and passes it with the stored
 * family name to TypefaceCache.access$2500, returning that result.
 */
package o;

class TypefaceLoader implements SingleArgFunction {
   private final String familyName;

   @Override
   public Object invoke(Object value) {
      return TypefaceCache.access$2500(this.familyName, (TextBoundsSource.Result.Layout)value);
   }

   public TypefaceLoader(String familyName) {
      this.familyName = familyName;
   }
}
