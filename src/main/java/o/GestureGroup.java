/*
 * Holds a named group of Gesture values whose only valid conversion is to itself as a Gesture; the
 * Boolean, Double and String conversions and evaluate all throw IllegalStateException. The
 * constructor copies the given list into its own ArrayList, so later changes to the caller's list
 * do not reach the group, while getChildren returns that internal list itself. Equality and
 * hashing combine the possibly null name with the children list.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class GestureGroup implements Gesture {

    private final ArrayList<Gesture> children;
    private final String name;

    /**
     * A null list makes addAll throw NullPointerException; a null name is accepted and handled by
     * equals and hashCode.
     */
    public GestureGroup(String name, List<Gesture> list) {
        this.name = name;
        this.children = new ArrayList<>();
        this.children.addAll(list);
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final Boolean asBoolean() {
        throw new IllegalStateException("Statement cannot be cast as Boolean");
    }

    @Override
    public final Double asDouble() {
        throw new IllegalStateException("Statement cannot be cast as Double");
    }

    @Override
    public final Gesture asGesture() {
        return this;
    }

    @Override
    public final String asString() {
        throw new IllegalStateException("Statement cannot be cast as String");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GestureGroup)) {
            return false;
        }
        GestureGroup gestureGroup = (GestureGroup)o;
        if (this.name != null ? !this.name.equals(gestureGroup.name) : gestureGroup.name != null) {
            return false;
        }
        // children is set in the constructor and never reassigned, so in practice equality is
        // decided here by element-by-element list comparison.
        if (this.children != null) {
            return this.children.equals(gestureGroup.children);
        }
        if (gestureGroup.children == null) {
            return true;
        }
        return false;
    }

    @Override
    public final Gesture evaluate(String step, EvaluationContext context, List<Gesture> params) {
        throw new IllegalStateException("Statement is not an evaluated entity");
    }

    public final ArrayList<Gesture> getChildren() {
        return this.children;
    }

    @Override
    public final Iterator<Gesture> iterator() {
        return null;
    }

    @Override
    public final int hashCode() {
        // Example: a null name with no children gives 0 * 31 + 1 = 1, because an empty ArrayList
        // hashes to 1.
        int i = 0;
        int returnValue = this.name != null ? this.name.hashCode() : 0;
        int i2 = returnValue * 31;
        if (this.children != null) {
            i = this.children.hashCode();
        }
        return i2 + i;
    }
}
