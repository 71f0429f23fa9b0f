/*
 * A non-final subclass of TvInputBase that adds no members of its own.
 */
package o;

public class RingtoneStopBase
extends TvInputBase {
}
