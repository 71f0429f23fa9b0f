/*
 * Subclass of getTvInputList that adds no members and inherits everything.
 */
package o;

public class hasHapticChannels extends getTvInputList {
}
