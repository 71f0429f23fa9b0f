/*
 * Callback interface that receives one state value of type StateT through onUpdate.
 */
package o;

public interface Listener<StateT> {
    void onUpdate(StateT stateT);
}
