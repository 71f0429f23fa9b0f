/*
 * Ignores its argument apart from the cast, reads an int from the captured source, and returns its
 * negation reduced to the low 32 bits, converted by Ints.
 */
package o;

public final class DateTimeFormatterBuilderStringLiteralPrinterParser implements Function1
{

   public DateTimeFormatterBuilderStringLiteralPrinterParser(Function0 source) {
      this.source = source;
   }

   @Override
   public final Object invoke(Object masked) {
      Function0 source = this.source;
      Intrinsics.extraCallback((Masked)masked, "");
      int value = ((Number)source.invoke()).intValue();
      // The negation is done in long and then masked to 32 bits, so the value is never negative.
      // Example: 5 becomes -5L & 0xFFFFFFFF = 4294967291, while 0 stays 0.
      long negated = -((long)value) & 4294967295L;
      return Ints.box(Ints.toInt(negated));
   }

   private Function0 source;
}
