/*
 * Message holder whose hashCode, equals and toString all delegate to the value that
 * ICustomTabsCallback produces from the stored onActivityLayout. The nested entry wraps a map
 * entry whose value is this type. Its getValue returns the produced value instead of the holder,
 * and its setValue puts a new ErrorAnalysisOkHttpClientKt into the holder. The nested iterator
 * walks an entry iterator, wraps each entry whose value is this type in that entry view, and
 * passes other entries through unchanged.
 */
package o;

import java.util.Iterator;
import java.util.Map;

public class isLogVisualizerEnabled extends buildReactNativeCrash {
    ErrorAnalysisOkHttpClientKt onActivityLayout;

    /**
     * Because identity follows the produced value, two holders with equal produced values hash
     * alike. equals compares that value against obj itself, not against anything produced from
     * obj.
     */
    @Override
    public int hashCode() {
        return ICustomTabsCallback(this.onActivityLayout).hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return ICustomTabsCallback(this.onActivityLayout).equals(obj);
    }

    @Override
    public String toString() {
        return ICustomTabsCallback(this.onActivityLayout).toString();
    }

    static class ICustomTabsCallback<K> implements Map.Entry<K, Object> {
        Map.Entry<K, isLogVisualizerEnabled> onActivityLayout;

        /**
         * The byte argument is ignored. This constructor simply calls the private one and is the
         * one the iterator uses.
         */
        ICustomTabsCallback(Map.Entry entry, byte b) {
            this(entry);
        }

        private ICustomTabsCallback(Map.Entry<K, isLogVisualizerEnabled> onActivityLayout) {
            this.onActivityLayout = onActivityLayout;
        }

        @Override // java.util.Map.Entry
        public K getKey() {
            return this.onActivityLayout.getKey();
        }

        @Override // java.util.Map.Entry
        public Object getValue() {
            // A null holder gives null. Otherwise the result is the holder's ICustomTabsCallback
            // applied to its own onActivityLayout.
            isLogVisualizerEnabled value = this.onActivityLayout.getValue();
            if (value == null) {
                return null;
            }
            return value.ICustomTabsCallback(value.onActivityLayout);
        }

        // Swaps in the new message, drops the cached state and returns the previous message.
        @Override // java.util.Map.Entry
        public Object setValue(Object obj) {
            if (obj instanceof ErrorAnalysisOkHttpClientKt) {
                buildReactNativeCrash value = this.onActivityLayout.getValue();
                ErrorAnalysisOkHttpClientKt message = (ErrorAnalysisOkHttpClientKt) obj;
                ErrorAnalysisOkHttpClientKt previous = value.onActivityResized;
                // Both cached fields are cleared before the new message is stored, so nothing
                // derived from the old message is kept.
                value.extraCallback = null;
                value.ICustomTabsCallback = null;
                value.onActivityResized = message;
                return previous;
            }
            // Any value that is not an ErrorAnalysisOkHttpClientKt is rejected, and this includes
            // null.
            throw new IllegalArgumentException("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
        }
    }

    static class onActivityResized<K> implements Iterator<Object> {
        private Iterator<Map.Entry<K, Object>> onActivityResized;

        public onActivityResized(Iterator<Map.Entry<K, Object>> it) {
            this.onActivityResized = it;
        }

        @Override // java.util.Iterator
        public boolean hasNext() {
            return this.onActivityResized.hasNext();
        }

        @Override // java.util.Iterator
        public void remove() {
            // Removal is passed to the wrapped iterator. Whether it succeeds depends on that
            // iterator.
            this.onActivityResized.remove();
        }

        @Override // java.util.Iterator
        public Object next() {
            Map.Entry<K, Object> next = this.onActivityResized.next();
            // Only entries whose value is an isLogVisualizerEnabled are wrapped, so reading their
            // value gives the produced value rather than the holder. All other entries are
            // returned as they are.
            if (next.getValue() instanceof isLogVisualizerEnabled) {
                return new ICustomTabsCallback(next, (byte) 0);
            }
            return next;
        }
    }
}
