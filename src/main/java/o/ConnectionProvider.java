/*
 * Supplies a Connection on request through its single getConnection method.
 */
package o;

public interface ConnectionProvider {
    Connection getConnection();
}
