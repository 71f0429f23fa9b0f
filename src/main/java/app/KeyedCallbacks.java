/*
 * Pairs a non-null key with a non-null list of callbacks that take a CallbackScope. The list
 * reference is stored as given.
 */
package app;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class KeyedCallbacks implements KeyedEntry {
    private final java.util.List<Function1<CallbackScope, Unit>> entries;
    private final Object key;

    public KeyedCallbacks(Object obj, java.util.List<Function1<CallbackScope, Unit>> list) {
        Intrinsics.checkNotNullParameter(obj, "");
        Intrinsics.checkNotNullParameter(list, "");
        this.key = obj;
        this.entries = list;
    }
}
