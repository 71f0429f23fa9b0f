/*
 * Checked exception that wraps an IllegalAccessException as its cause, which must be non-null.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class ProtectionException extends Exception {
  public ProtectionException(IllegalAccessException exception) {
    super((Throwable) exception);
    Intrinsics.checkNotNullParameter(exception, "");
  }
}
