/*
 * Mutable, serializable boxes for a single boolean, float, int, long or object value. They let a
 * value be shared and updated by reference. Each toString prints only the value through
 * String.valueOf.
 */
package o;

import java.io.Serializable;

public class Holders {
  public static final class BooleanHolder implements Serializable {
    public boolean value;

    @Override
    public final String toString() {
      return String.valueOf(value);
    }
  }

  public static final class FloatHolder implements Serializable {
    public float value;

    @Override
    public final String toString() {
      return String.valueOf(value);
    }
  }

  public static final class IntHolder implements Serializable {
    public int value;

    @Override
    public final String toString() {
      return String.valueOf(value);
    }
  }

  public static final class LongHolder implements Serializable {
    public long value;

    @Override
    public final String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * A holder with a null value prints "null".
   */
  public static final class ObjectHolder<T> implements Serializable {
    public T value;

    @Override
    public final String toString() {
      return String.valueOf(value);
    }
  }
}
