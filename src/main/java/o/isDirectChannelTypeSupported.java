/*
 * Function0 that returns the very list passed to its constructor on every call, with no copy.
 */
package o;

import kotlin.jvm.functions.Function0;

class isDirectChannelTypeSupported implements Function0 {
    private final java.util.List items;

    public isDirectChannelTypeSupported(java.util.List list) {
        this.items = list;
    }

    @Override // Function0
    public Object invoke() {
        return this.items;
    }
}
