/*
 * Function object that, when invoked with a TextStringSimpleElement receiver, passes it the
 * captured items as a list.
 */
package o;

import java.util.List;

public final class ItemsInvoker implements getStagedSessionErrorCode {
    private symbols items;

    @Override
    public final Object invoke(Object delegate) {
        // The captured items are read as a List, so they must be one, or the casts below throw
        // ClassCastException.
        symbols locals = this.items;
        TextStringSimpleElement receiver = (TextStringSimpleElement) delegate;
        getGroupOfPlatformPermission.extraCallback(receiver, "");
        getStagedSessionErrorCode function = (getStagedSessionErrorCode) newNode$3.ICustomTabsCallback;

        // Passes the list size, a per-index wrapper around newNode$3's function and the list, and
        // a content wrapper built over the same list.
        receiver.extraCallbackWithResult(((List) locals).size(), new newNode$1(function, (List) locals), (setPermissionState) ensureLeftGlow.onActivityLayout(-632812321, true, new newNode$5((List) locals)));
        // The same constant result is returned on every call.
        return getGlEsVersion.INSTANCE;
    }

    public ItemsInvoker(symbols items) {
        this.items = items;
    }
}
