/*
 * attachInterface subtype that handles extraCallback by passing itself back to the given list's
 * ICustomTabsCallback.
 */
package o;

public class dumpAsync extends attachInterface {
    @Override // o.attachInterface
    public final void extraCallback(putIntegerArrayList list) {
        list.ICustomTabsCallback(this);
    }
}
