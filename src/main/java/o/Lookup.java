/*
 * Maps an int to a Table from Integer to T.
 */
package o;

public interface Lookup<T> {
    Table<Integer, T> get(int i);
}
