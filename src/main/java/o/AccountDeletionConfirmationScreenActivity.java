/*
 * Base type whose id, tag and name hooks each return null unless a subclass overrides them.
 */
package o;

abstract class AccountDeletionConfirmationScreenActivity<T> {

    String id() {
        return null;
    }

    String tag() {
        return null;
    }

    String name() {
        return null;
    }
}
