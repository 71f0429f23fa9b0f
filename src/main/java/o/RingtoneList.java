/*
 * Subclass of ListBase that adds no members of its own.
 */
package o;

public class RingtoneList extends ListBase {}
