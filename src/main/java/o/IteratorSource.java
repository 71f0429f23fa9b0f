package o;

/**
 * Supplies an {@code Iterator}.
 */
public interface IteratorSource<T> {

  /**
   * Obtains an iterator.
   *
   * @return a {@code Iterator} of the object elements.
   */
  java.util.Iterator<T> iterator();

}
