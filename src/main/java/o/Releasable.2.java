/*
 * Adds a no-argument release method to the interface it extends.
 */
package o;

public interface Releasable extends r8lambdalRqdNzzf75NUWbV434qRmKQXfYQ {
    void release();
}
