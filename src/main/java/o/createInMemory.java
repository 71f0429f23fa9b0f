/*
 * Extends setTransactionSuccessful with a collection-taking method and a boolean test, both keyed
 * by getRotationX.
 */
package o;

import java.util.Collection;

public interface createInMemory extends setTransactionSuccessful {
    void extraCallback(getRotationX asInterface, Collection<inTransaction> collection);

    boolean onActivityResized(getRotationX asInterface);
}
