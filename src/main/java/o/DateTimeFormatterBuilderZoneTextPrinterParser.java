/*
 * Forwards the captured parser and the state, cast to ParseState, to printZoneText, with a flags
 * word recomputed from the stored flags. Unlike the sibling callbacks, it passes no style.
 */
package o;

public final class DateTimeFormatterBuilderZoneTextPrinterParser implements Function2
{

   public DateTimeFormatterBuilderZoneTextPrinterParser(DateTimeFormatterBuilderReducedPrinterParserIA parser, int flags) {
      this.parser = parser;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object stateValue, Object changedValue) {
      DateTimeFormatterBuilderReducedPrinterParserIA parser = this.parser;
      int flags = this.flags;
      ParseState state = (ParseState)stateValue;
      Integer changed = (Integer)changedValue;
      // set the lowest bit and recompute the packed per-argument flags
      int forced = flags | 1;
      // Example: flags 2 gives forced 3, low 2 and high 0, so the word is 1 | 2 = 3. A set bit 1
      // is kept as it is.
      int low = 0x12492492 & forced;
      int high = 0x24924924 & forced;
      DateTimeFormatterBuilderSettingsParser.printZoneText(parser, state, forced & 0xc9249249 | (high >> 1 | low) | low << 1 & high);
      return Unit.INSTANCE;
   }

   private DateTimeFormatterBuilderReducedPrinterParserIA parser;
   private int flags;
}
