/*
 * Reads an int from the captured source, negates it as a long, keeps the low 32 bits and returns
 * the result through Ints.
 */
package o;

public final class DateTimeFormatterBuilderTextPrinterParser implements Function1
{

   public DateTimeFormatterBuilderTextPrinterParser(Function0 source) {
      this.source = source;
   }

   @Override
   public final Object invoke(Object masked) {
      Function0 source = this.source;
      Intrinsics.extraCallback((Masked)masked, "");
      int value = ((Number)source.invoke()).intValue();
      // Example: a source value of 1 gives -1L & 0xFFFFFFFF = 4294967295, the largest value the
      // mask allows.
      long negated = -((long)value) & 4294967295L;
      return Ints.box(Ints.toInt(negated));
   }

   private Function0 source;
}
