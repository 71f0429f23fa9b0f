/*
 * Declares a single callback that receives one ClassData value to handle.
 */
package o;

public interface ClassDataHandler
{
    void handle(final ClassData classData);
}
