/*
 * Package-private holder exposing one HeldValue through a final public field.
 */
package o;

final class GroupingUsed {
    public final HeldValue value;

    public GroupingUsed(HeldValue value) {
        this.value = value;
    }
}
