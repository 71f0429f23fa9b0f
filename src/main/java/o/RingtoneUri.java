/*
 * Subclass of getTvInputList that adds no members or behaviour of its own.
 */
package o;

public class RingtoneUri extends getTvInputList {
}
