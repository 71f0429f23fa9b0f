/*
 * A read-only view of three integer quantities: count, limit and offset.
 */
package o;

public interface CounterInfo {

    int count();

    int limit();

    int offset();

}
