/*
 * Maps values of type T to float anchor positions and back, giving the nearest anchor, the nearest
 * one in a given direction, and the lowest and highest positions.
 */
package common;

public interface DragAnchors<T> {
  boolean hasAnchorFor(T value);

  float minPosition();

  T closestAnchorInDirection(float position, boolean upwards);

  float positionOf(T value);

  T closestAnchor(float position);

  float maxPosition();
}
