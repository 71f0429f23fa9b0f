/*
 * Abstract comparator base that supplies only a protected no-argument constructor.
 */
package o;

import java.util.Comparator;

public abstract class ComparatorBase<T> implements Comparator<T> {
    protected ComparatorBase() {
    }
}
