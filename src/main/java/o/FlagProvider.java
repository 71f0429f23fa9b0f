/*
 * Supplies an optional Boolean flag; the shared Empty instance answers every getFlag call with
 * null.
 */
package o;

public interface FlagProvider {
   Boolean getFlag();

   public static final class Empty implements FlagProvider {
      public static final FlagProvider.Empty INSTANCE = new FlagProvider.Empty();

      private Empty() {
      }

      @Override
      public final Boolean getFlag() {
         return null;
      }
   }
}
