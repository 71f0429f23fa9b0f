package o;

public final class ProtectionException extends Exception {
  public ProtectionException(IllegalAccessException exception) {
    NullChecks.checkParameterNotNull(exception, "");
    // The given exception becomes the cause, and its toString() becomes this exception's message.
    super((Throwable) exception);
  }
}
