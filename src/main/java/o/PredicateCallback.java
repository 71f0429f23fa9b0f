/*
 * Three-argument test over a ClassRecord, a value of type T and a ClassFinder.
 */
package o;

public interface PredicateCallback<T> {
    boolean test(ClassRecord persistentClassDescriptor, T other, ClassFinder kotlinClassFinder);
}
