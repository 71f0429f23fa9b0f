/*
 * Concrete subclass of Base that adds no members of its own.
 */
package o;

public class RingtoneBase extends Base {
}
