package app;

public interface ComposeContentHost {

    /**
     * Sets composable content for an owner; dispose releases what was set for that owner.
     */
    void setContent(Object owner, BinaryFunction<? super ComposerState, ? super Integer, UnitValue> content, ComposerState composer, int compositeKeyHash);

    void dispose(Object owner);
}
