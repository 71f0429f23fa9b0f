/*
 * Adds no members, so instances behave exactly as RingtoneUri does.
 */
package o;

public class DefaultRingtoneUri extends RingtoneUri {}
