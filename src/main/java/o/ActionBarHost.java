/*
 * Declares access to action bar content as a function of ActionBarScope returning NoResult.
 */
package o;

public interface ActionBarHost {
    ValueFunction<ActionBarScope, NoResult> actionBarContent();
}
