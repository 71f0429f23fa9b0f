/*
 * Abstract immutable wrapper around one value whose equality, hash code and string form all come
 * from that value; subclasses supply only accept for a Visitor.
 */
package o;

public abstract class ValueHolder<T> {

  private final T value;

  public T getValue() {
    return this.value;
  }

  public ValueHolder(T value) {
    this.value = value;
  }

  public abstract Output accept(Visitor visitor);

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      Object current = this.getValue();
      boolean sameType = other instanceof ValueHolder;
      Object none = null;
      // Any ValueHolder subclass qualifies, so holders of different subclasses compare by value
      // alone; a non-holder is compared as if its value were null.
      if (!Checks.areEqual(current, sameType ? ((ValueHolder)other).getValue() : none)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    Object current = this.getValue();
    // A null value hashes to 0.
    return current != null ? current.hashCode() : 0;
  }

  @Override
  public String toString() {
    return String.valueOf(this.getValue());
  }
}
