/*
 * Declares a range of comparable values: endpoints, membership and emptiness.
 */
package o;

public interface Bounded<T extends Comparable<? super T>>
{
    T lower();
    
    boolean contains(T p0);
    
    boolean isEmpty();
    
    T upper();
}
