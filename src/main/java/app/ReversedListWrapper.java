/*
 * Wraps a ReversibleList through ListWrapper, adding no behavior of its own.
 */
package app;

class ReversedListWrapper extends ListWrapper {
    public ReversedListWrapper(ReversibleList list) {
        super(list);
    }
}
