/*
 * Maps header names to lists of value factories and, on first request, turns them into a cached
 * name-to-value map whose values are the factory outputs joined with commas. The nested Builder
 * starts from a shared default map computed once at class load. That load reads and sanitises the
 * http.agent system property, decodes the header name with a reflective block routine keyed by
 * fields that initKeys sets first, and stores a single fixed-value factory. build() hands the
 * builder's current map to a new LazyHeaders.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;

public final class LazyHeaders implements Headers {
    /**
     * Built lazily by getHeaders; volatile so that a map published under the lock is seen fully by
     * readers that skip the lock.
     */
    private volatile java.util.Map<String, String> cachedHeaders;
    /**
     * Unmodifiable, and the only state used by equals, hashCode and toString, so two instances
     * with the same factories are equal whether or not either has built its cache.
     */
    private final java.util.Map<String, java.util.List<HeaderFactory>> headers;

    LazyHeaders(java.util.Map<String, java.util.List<HeaderFactory>> headers) {
        this.headers = j$.util.DesugarCollections.unmodifiableMap(headers);
    }

    @Override // o.Headers
    public final java.util.Map<String, String> getHeaders() {
        // Double-checked locking: the outer check avoids the lock once the cache exists, and the
        // inner one stops two threads that both saw null from building it twice.
        if (this.cachedHeaders == null) {
            synchronized (this) {
                if (this.cachedHeaders == null) {
                    java.util.Map<String, String> combinedHeaders = new HashMap<>();
                    for (java.util.Map.Entry<String, java.util.List<HeaderFactory>> entry : this.headers.entrySet()) {
                        java.util.List<HeaderFactory> factories = entry.getValue();
                        StringBuilder sb = new StringBuilder();
                        int size = factories.size();
                        // Factory values are joined with commas in list order, and empty or null
                        // results are skipped; e.g. factories returning "a" and "b" give "a,b".
                        for (int i = 0; i < size; i++) {
                            String value = factories.get(i).buildHeader();
                            if (!TextUtils.isEmpty(value)) {
                                sb.append(value);
                                if (i != factories.size() - 1) {
                                    sb.append(',');
                                }
                            }
                        }
                        String value = sb.toString();
                        // A name whose factories produce only empty output gets no entry at all.
                        if (!TextUtils.isEmpty(value)) {
                            combinedHeaders.put(entry.getKey(), value);
                        }
                    }
                    // Wrapped unmodifiable because the one cached map is returned to every caller.
                    this.cachedHeaders = j$.util.DesugarCollections.unmodifiableMap(combinedHeaders);
                }
            }
        }
        return this.cachedHeaders;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "LazyHeaders{headers=" + this.headers + '}';
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (o instanceof LazyHeaders) {
            return this.headers.equals(((LazyHeaders) o).headers);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.headers.hashCode();
    }

    public static final class Builder {
        // Counters that drive the obfuscated branches.
        private static int loopCounter;
        private static int loopCounterSeed = 1;
        // Key parts of the string cipher, set in initKeys().
        private static char thirdKey;
        private static char fourthKey;
        private static char firstKey;
        private static char secondKey;
        private static int flowCounter;
        private static final java.util.Map<String, java.util.List<HeaderFactory>> defaultHeaders;
        private static int flowCounterSeed;
        private boolean sealed = true;
        /**
         * Starts as the shared unmodifiable defaultHeaders, so every Builder uses that one map
         * until it is replaced.
         */
        private java.util.Map<String, java.util.List<HeaderFactory>> headers = defaultHeaders;
        private boolean userAgentEnabled = true;

        static {
            flowCounterSeed = 1;
            // initKeys must run before decrypt because every round reads the four key fields; this
            // static block is its only caller here.
            initKeys();
            String userAgent = getSanitizedUserAgent();
            java.util.Map map = new HashMap<>(2);
            // With an empty or missing http.agent value the default map stays empty, so built
            // headers carry no entries.
            if (!TextUtils.isEmpty(userAgent)) {
                java.util.List list = Collections.singletonList(new StringHeaderFactory(userAgent));
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                // The decoded length is 9 plus the sign of the zoom-controls timeout: 10 when it
                // is positive, 9 when zero and 8 when negative.
                int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 9;
                char[] encrypted = {'\ufc33', '\ubf52', '\u36f4', '\ubc4a', '\u78fe', '\u29db', '\u8dc9', '\u5bef',
                        '\u3bd2', '\u5ca9'};
                Object[] result = new Object[1];
                decrypt(length, encrypted, result);
                // intern() stores the canonical String instance for the decoded name as the map
                // key.
                map.put(((String) result[0]).intern(), list);
                int i1 = flowCounterSeed + 49;
                flowCounter = i1 % 128;
                int i2 = i1 % 2;
                int i3 = 2 % 2;
            }
            // Wrapped unmodifiable because every Builder starts from this same map.
            defaultHeaders = j$.util.DesugarCollections.unmodifiableMap(map);
            int i = flowCounter + 11;
            flowCounterSeed = i % 128;
            int i1 = i % 2;
        }

        /** Decodes an encrypted string of the given length into result[0] using a reflective block cipher. */
        private static void decrypt(int length, char[] encrypted, Object[] result) {
            try {
                int i1 = 2 % 2;
                ViewStateItemCompanion cursor = new ViewStateItemCompanion();
                // The output is as long as the input and characters are taken in pairs, so the
                // input must have an even length or encrypted[cursor.index + 1] runs past the end.
                char[] decrypted = new char[encrypted.length];
                cursor.index = 0;
                char[] block = new char[2];
                while (cursor.index < encrypted.length) {
                    int i2 = loopCounterSeed + 75;
                    loopCounter = i2 % 128;
                    int i3 = i2 % 2;
                    block[0] = encrypted[cursor.index];
                    block[1] = encrypted[cursor.index + 1];
                    // Each pair gets 16 rounds with a running sum that starts at 58224 and drops
                    // by 40503 per round: 17721 after one round and -22782 after two.
                    int sum = 58224;
                    int round = 0;
                    while (true) {
                        Throwable error;
                        failed: {
                            if (round < 16) {
                                int i6 = loopCounter + 91;
                                loopCounterSeed = i6 % 128;
                                int i7 = i6 % 2;
                                char second = block[1];
                                char first = block[0];
                                // By operator precedence this is (first + sum) XOR ((first << 4) +
                                // k), where k is firstKey XORed with the long constant and
                                // narrowed to 16 bits by the char cast.
                                int mixed = first + sum ^ (first << 4) + (char) (int) (firstKey ^ 0xa271ffcf9bf6ca78L);
                                int shifted = first >>> 5;
                                char key = secondKey;
                                char charValue;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) key;
                                    args[2] = shifted;
                                    args[1] = mixed;
                                    args[0] = (int) second;
                                    // The round step is a static method C(int, int, int, int) on a
                                    // class obtained through loadClass; it is cached in the static
                                    // methodCache under a fixed id, so the reflective lookup
                                    // happens only on a cache miss.
                                    Object method = ContactCounterpartThankYouActivity.methodCache.get(1357368004);
                                    if (method == null) {
                                        method = ((Class) ContactCounterpartThankYouActivity.loadClass(3309
                                                - View.combineMeasuredStates(0, 0),
                                                35 - (ViewConfiguration.getScrollBarSize() >> 8),
                                                (char) (13847 - KeyEvent.normalizeMetaState(0))))
                                                .getMethod("C", int.class, int.class, int.class, int.class);
                                        ContactCounterpartThankYouActivity.methodCache.put(1357368004, method);
                                    }
                                    // The returned char becomes the new second half and feeds the
                                    // next half-round.
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break failed;
                                }
                                block[1] = charValue;
                                char first2 = block[0];
                                // The same step runs on the other half, using the new second char
                                // with thirdKey and fourthKey; its result replaces the first char.
                                int mixed2 = charValue + sum
                                        ^ (charValue << 4) + (char) (int) (thirdKey ^ 0xa271ffcf9bf6ca78L);
                                int shifted2 = charValue >>> 5;
                                char key2 = fourthKey;
                                char charValue1;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = (int) key2;
                                    args[2] = shifted2;
                                    args[1] = mixed2;
                                    args[0] = (int) first2;
                                    Object method = ContactCounterpartThankYouActivity.methodCache.get(1357368004);
                                    if (method == null) {
                                        method = ((Class) ContactCounterpartThankYouActivity.loadClass(Color.green(0)
                                                + 3309, 35 - KeyEvent.getDeadChar(0, 0),
                                                (char) (13846 - (byte) KeyEvent.getModifierMetaStateMask())))
                                                .getMethod("C", int.class, int.class, int.class, int.class);
                                        ContactCounterpartThankYouActivity.methodCache.put(1357368004, method);
                                    }
                                    charValue1 = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e1) {
                                    error = e1;
                                    break failed;
                                }
                                block[0] = charValue1;
                                sum -= 40503;
                                round++;
                                int i12 = loopCounter + 51;
                                loopCounterSeed = i12 % 128;
                                int i13 = i12 % 2;
                                continue;
                            }
                            // After the 16 rounds the pair is written back to the same positions
                            // it was read from.
                            decrypted[cursor.index] = block[0];
                            decrypted[cursor.index + 1] = block[1];
                            try {
                                // The loop never advances cursor.index itself, so moving to the
                                // next pair depends on this reflective z call, which receives the
                                // cursor.
                                Object[] args = {cursor, cursor};
                                Object method = ContactCounterpartThankYouActivity.methodCache.get(297029814);
                                if (method == null) {
                                    method = ((Class) ContactCounterpartThankYouActivity.loadClass(TextUtils.indexOf("",
                                            "", 0, 0) + 3478, Color.green(0) + 26,
                                            (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 33251)))
                                            .getMethod("z", Object.class, Object.class);
                                    ContactCounterpartThankYouActivity.methodCache.put(297029814, method);
                                }
                                ((Method) method).invoke(null, args);
                                break;
                            } catch (Throwable e1) {
                                error = e1;
                            }
                        }
                        // Failures inside a reflective call arrive wrapped, so the underlying
                        // cause is rethrown when there is one, and the error itself otherwise.
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                }
                // Only the first length characters become the result; with length 9 and a ten-char
                // input, the last decoded char is dropped.
                result[0] = new String(decrypted, 0, length);
            } catch (Throwable t) {
                // Any throwable, checked or not, leaves through sneakyThrow without a throws
                // clause.
                throw sneakyThrow(t);
            }
        }

        public final LazyHeaders build() {
            int i = 2 % 2;
            // Marks the builder sealed and hands its current map to LazyHeaders, which wraps the
            // map rather than copying it.
            this.sealed = true;
            LazyHeaders lazyHeaders = new LazyHeaders(this.headers);
            int i1 = flowCounter + 109;
            flowCounterSeed = i1 % 128;
            if (i1 % 2 == 0) {
                int i2 = 15 / 0;
            }
            return lazyHeaders;
        }

        /** Returns the "http.agent" property with non-printable characters replaced by '?'. */
        private static String getSanitizedUserAgent() {
            int i = 2 % 2;
            int i1 = flowCounterSeed + 13;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            // http.agent is the standard Java system property for the HTTP agent string; an empty
            // or missing value skips sanitising.
            String property = System.getProperty("http.agent");
            if (!TextUtils.isEmpty(property)) {
                int length = property.length();
                StringBuilder builder = new StringBuilder(property.length());
                for (int i3 = 0; i3 < length; i3++) {
                    char charAt = property.charAt(i3);
                    replace: {
                        // Characters up to 0x1F are control characters. On one counter branch only
                        // a tab is kept; on the other, the test against 'e' never matches a
                        // control character, so each one becomes '?'.
                        if (charAt <= '\u001f') {
                            int i4 = flowCounter + 103;
                            flowCounterSeed = i4 % 128;
                            if (i4 % 2 == 0 ? charAt != 'e' : charAt != '\t') {
                                break replace;
                            }
                        }
                        if (charAt < '\u007f') {
                            builder.append(charAt);
                            continue;
                        }
                    }
                    builder.append('?');
                }
                return builder.toString();
            }
            int i3 = flowCounter + 71;
            flowCounterSeed = i3 % 128;
            if (i3 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return property;
        }

        /**
         * Sets the four key chars that every round of decrypt reads; this must happen before the
         * first decrypt call.
         */
        static void initKeys() {
            thirdKey = '\u9e71';
            fourthKey = '\u4604';
            firstKey = '\u4ed1';
            secondKey = '\u2ec7';
        }

        /**
         * The cast to the generic T lets the compiler treat any throwable as unchecked. The
         * RuntimeException return type only lets callers write throw sneakyThrow(t); the method
         * never returns normally.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * A header factory that returns the same fixed string every time; equals and hashCode follow
     * that string, so a null value makes both throw NullPointerException.
     */
    static final class StringHeaderFactory implements HeaderFactory {
        private final String value;

        StringHeaderFactory(String value) {
            this.value = value;
        }

        @Override // o.HeaderFactory
        public final String buildHeader() {
            return this.value;
        }

        @Override // java.lang.Object
        public final String toString() {
            return "StringHeaderFactory{value='" + this.value + "'}";
        }

        @Override // java.lang.Object
        public final boolean equals(Object o) {
            if (o instanceof StringHeaderFactory) {
                return this.value.equals(((StringHeaderFactory) o).value);
            }
            return false;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            return this.value.hashCode();
        }
    }
}
