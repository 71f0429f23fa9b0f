/*
 * Joins MimeSource and ValueSource and supplies a Builder that listens for values and acts as a
 * Sink typed with VoidResult.
 */
package o;

public interface MimeGroup<D, E, V> extends MimeSource<D, E, V>, ValueSource<V>
{
    Builder<D, E, V> builder();
    
    public interface Builder<D, E, V> extends ValueSource.Listener<V>, Sink<D, E, V, VoidResult>
    {
    }
}
