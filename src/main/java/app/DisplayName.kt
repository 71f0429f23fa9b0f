/*
 * Closed choice with exactly two values, the First and Second objects.
 */
package app

public sealed class DisplayName{

  public object First : DisplayName()

  public object Second : DisplayName()
}
