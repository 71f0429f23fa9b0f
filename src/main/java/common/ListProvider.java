/*
 * Wraps a fixed list as a no-argument Kotlin function that returns that same list reference on
 * every call.
 */
package common;

import kotlin.jvm.functions.Function0;

class ListProvider implements Function0 {
    private final java.util.List list;

    public ListProvider(java.util.List list) {
        this.list = list;
    }

    @Override
    public Object invoke() {
        return this.list;
    }
}
