/*
 * Extends putBlob with five accessors, including an inTransaction list and one boolean flag.
 */
package o;

public interface execPerConnectionSQL extends putBlob {
    java.util.List<inTransaction> extraCallbackWithResult();

    getRotationX onActivityLayout();

    setThickness onActivityResized();

    boolean onNavigationEvent();

    beginTransactionWithListenerNonExclusive onPostMessage();
}
