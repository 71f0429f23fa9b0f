/*
 * IOException whose errorAnalysis field starts null; the nested subclass only passes its message
 * upward.
 */
package o;

import java.io.IOException;

public class FlagException extends IOException {
   ErrorAnalysisOkHttpClientKt errorAnalysis;

   public FlagException(String message) {
      super(message);
      this.errorAnalysis = null;
   }

   public static class DetailedFlagException extends FlagException {
      public DetailedFlagException(String message) {
         super(message);
      }
   }
}
