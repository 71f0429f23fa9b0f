/*
 * A BaseComponent subclass that adds no members, so it behaves exactly as its base class does.
 */
package o;

public class PlainComponent extends BaseComponent {
}
