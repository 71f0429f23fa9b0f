/*
 * Marks a NodeList's end: starts in state 0, prints as "<tail>", and keeps a visited flag toggled
 * by markVisited and clearVisited.
 */
package common;

public final class TailSentinel extends NodeList.Node {
  boolean visited;

  public TailSentinel() {
    setState(0);
  }

  @Override
  public final String toString() {
    return "<tail>";
  }

  @Override
  public final void markVisited() {
    visited = true;
  }

  @Override
  public final void clearVisited() {
    visited = false;
  }
}
