/*
 * Callback with a single visit method that receives an Adapter.
 */
package o;

public interface Visitor {
    void visit(Adapter match);
}
