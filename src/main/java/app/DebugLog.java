/*
 * Android logging helpers that write only when debug mode is on. The flag is read once at class
 * load from a system property and defaults to false. Each message is tagged with the caller's
 * simple class name and carries a fixed prefix.
 */
package app;

import android.util.Log;

public final class DebugLog {
   private static boolean debugMode = Boolean.valueOf(System.getProperty("magnes.debug.mode", Boolean.FALSE.toString()));

   public static void logException(Class<?> source, Throwable error) {
      boolean enabled = debugMode;
      if (enabled && enabled) {
         // The throwable is passed along so Log.e prints its stack trace; a null message is
         // appended as the text "null".
         Log.e(source.getSimpleName(), new StringBuilder("****MAGNES DEBUGGING MESSAGE**** : ").append(error.getMessage()).toString(), error);
      }
   }

   // Levels: 0 debug, 1 info, 2 warning, 3 error.
   public static void log(Class<?> source, int level, String message) {
      boolean enabled = debugMode;
      if (enabled) {
         // Any level outside 0 to 3 is dropped without output.
         if (level != 0) {
            if (level != 1) {
               if (level != 2) {
                  if (level == 3 && enabled) {
                     Log.e(source.getSimpleName(), new StringBuilder("****MAGNES DEBUGGING MESSAGE**** : ").append(message).toString());
                  }
               } else {
                  Log.w(source.getSimpleName(), new StringBuilder("****MAGNES DEBUGGING MESSAGE**** : ").append(message).toString());
               }
            } else {
               Log.i(source.getSimpleName(), new StringBuilder("****MAGNES DEBUGGING MESSAGE**** : ").append(message).toString());
            }
         } else {
            Log.d(source.getSimpleName(), new StringBuilder("****MAGNES DEBUGGING MESSAGE**** : ").append(message).toString());
         }
      }
   }
}
