/*
 * Gives the native address of a delegate so that the interpreter can attach it.
 */
package o;

public interface InterpreterDelegate {
   long getHandle();
}
