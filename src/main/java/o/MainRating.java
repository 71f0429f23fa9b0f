/*
 * Empty subclass of getTvInputList that adds no members of its own.
 */
package o;

public class MainRating extends getTvInputList {
}
