/*
 * Base type for an action that runs through one parameterless perform call.
 */
package app;

public abstract class AbstractAction {
   public abstract void perform();
}
