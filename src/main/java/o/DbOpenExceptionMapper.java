/*
 * Turns any Throwable it receives into a thrown DatabaseOpenException with a timeout message, so
 * it never returns normally.
 */
package o;

public final class DbOpenExceptionMapper implements clearJsError.onActivityResized {

  @Override
  public final Object extraCallbackWithResult(Object obj) {
    Throwable cause = (Throwable) obj;
    throw new DatabaseOpenException("Timed out while trying to open db.", cause);
  }
}
