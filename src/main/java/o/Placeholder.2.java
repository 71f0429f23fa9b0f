/*
 * Empty final class whose only member is an annotated public constructor.
 */
package o;

public final class Placeholder {

  @Hidden
  public Placeholder() {
  }
}
