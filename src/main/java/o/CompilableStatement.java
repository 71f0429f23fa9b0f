/*
 * Adds no members to BaseStatement; it only serves as a distinct type to implement or test for.
 */
package o;

public interface CompilableStatement extends BaseStatement {
}
