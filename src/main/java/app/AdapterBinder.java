/*
 * Listener contract that receives a RecyclerAdapter to bind, on top of BaseListener.
 */
package app;

public interface AdapterBinder extends BaseListener {
    void bind(RecyclerAdapter recyclerAdapter);
}
