/*
 * A ValueSource that also exposes a StretchSource of the same type.
 */
package o;

public interface FlingListener<T> extends ValueSource<T>
{
    StretchSource<T> getStretchSource();
}
