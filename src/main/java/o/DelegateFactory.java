/*
 * Declares one factory method that builds a DrawCallback from a source and a state.
 */
package o;

public interface DelegateFactory {
    @Required
    DrawCallback create(DrawSource source, DrawState state);
}
