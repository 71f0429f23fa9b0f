/*
 * Concrete subclass of getTvInputList that adds no members of its own.
 */
package o;

public class TvInputListBase extends getTvInputList {
}
