/*
 * A generic single-method mapping from one value type to another.
 */
package o;

public interface FrameMapper<T, R> {
    R map(T t);
}
