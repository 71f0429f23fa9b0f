/*
 * Subclass of getTvInputList that adds no members of its own.
 */
package o;

public class MediaPosition extends getTvInputList {
}
