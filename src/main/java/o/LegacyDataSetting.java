/*
 * Deprecated subclass of InputBase that adds no members of its own.
 */
package o;

@Deprecated
public class LegacyDataSetting extends InputBase {
}
