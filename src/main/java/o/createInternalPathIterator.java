/*
 * Declares an Integer getter, two int-taking methods and an int-returning onActivityResized.
 */
package o;

public interface createInternalPathIterator extends startIntentSenderFromFragment, internalPathIteratorSize<Integer> {
    void ICustomTabsCallback(int i);

    Integer getValue();

    void onActivityLayout(int i);

    @Override
    int onActivityResized();
}
