/*
 * A callback identified by an int id that receives a Previous value on each action.
 */
package o;

interface Listener {
    int getId();

    void onAction(Previous previous);
}
