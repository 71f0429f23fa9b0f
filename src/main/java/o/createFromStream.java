/*
 * Implements setZoom with fixed results: extraCallback returns the shared
 * getPinItemRequest.ICustomTabsCallback list, getColorEffects and extraCallbackWithResult return
 * null, and onNavigationEvent returns false.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;

public final class createFromStream implements setZoom {
    private beginTransactionWithListenerNonExclusive sourceHolder;
    private long value;
    public ArrayList<setColorEffect> onActivityResized;

    @Override
    public final java.util.List<execSQL> extraCallback() {
        return (java.util.List) getPinItemRequest.ICustomTabsCallback;
    }

    @Override
    public final loadFromSplit getSplit() {
        throw null;
    }

    @Override
    public final Collection<setColorEffect> getColorEffects() {
        return null;
    }

    @Override
    public final putDouble extraCallbackWithResult() {
        return null;
    }

    @Override
    public final boolean onNavigationEvent() {
        return false;
    }

    /**
     * Prints the long field inside the label, so a value of 7 gives "IntegerValueType(7)".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IntegerValueType(");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
