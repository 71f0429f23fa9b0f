/*
 * PlaybackStatus subclass that adds no state or behaviour of its own.
 */
package o;

public class Playing extends PlaybackStatus {
}
