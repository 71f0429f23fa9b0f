/*
 * Declares a single callback that runs an ActionList against an ExecutionTarget.
 */
package o;

public interface ActionHandler
{
    void execute(final ExecutionTarget target, final ActionList actions);
}
