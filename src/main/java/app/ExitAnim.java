/*
 * Stateless singleton; the private constructor keeps INSTANCE the only instance.
 */
package app;

public final class ExitAnim {
  public static final ExitAnim INSTANCE = new ExitAnim();
  
  private ExitAnim() {}
}
