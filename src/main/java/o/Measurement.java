/*
 * Declares an empty class with no fields or methods, used as the result type of
 * SearchController.measure.
 */
package o;

public class Measurement {}
