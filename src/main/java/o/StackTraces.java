/*
 * Turns a throwable's printed stack trace into a String by writing it into an in-memory
 * StringWriter.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public final class StackTraces {
   public static final String stackTraceToString(Throwable throwable) {
      // A null throwable fails this Kotlin check before anything is written.
      Intrinsics.checkNotNullParameter(throwable, "");
      StringWriter writer = new StringWriter();
      PrintWriter printWriter = new PrintWriter((Writer)writer);
      throwable.printStackTrace(printWriter);
      String trace = writer.toString();
      Intrinsics.checkNotNullExpressionValue(trace, "");
      return trace;
   }
}
