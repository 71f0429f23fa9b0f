/*
 * Declares a single method that supplies a date as a string.
 */
package o;

public interface CreationDate {
  String getDate();
}
