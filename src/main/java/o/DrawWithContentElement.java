package o;

/**
 * Four queries and one void action, with no default implementations.
 */
public interface DrawWithContentElement {
    int ICustomTabsCallback();

    int extraCallback();

    void extraCallbackWithResult();

    boolean onActivityLayout();

    int onActivityResized();
}
