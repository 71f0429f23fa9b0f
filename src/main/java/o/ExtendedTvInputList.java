/*
 * Public subclass of getTvInputList that declares no members of its own.
 */
package o;

public class ExtendedTvInputList extends getTvInputList {
}
