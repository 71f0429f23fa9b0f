package core;

public interface ActionElement extends UiModifier.Element {
    /**
     * The one action this modifier element exposes; it takes no arguments and returns nothing.
     */
    void perform();
}
