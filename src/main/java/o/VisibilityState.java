/*
 * Lists four visibility states, separating a requested hide or show from the settled hidden or
 * shown state.
 */
package o;

public enum VisibilityState
{
    HIDE_REQUESTED, 
    HIDDEN, 
    SHOW_REQUESTED, 
    SHOWN;
}
