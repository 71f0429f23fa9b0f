/*
 * Reads the platform's emoji consistency set by reflection and falls back to an empty set on any
 * failure. Lazy.get simply calls Reader.read on each call and adds no caching of its own.
 */
package o;

import java.util.Collections;
import java.util.Set;

class EmojiConsistencySets {
    static class Lazy {
        static Set<int[]> get() {
            return Reader.read();
        }
    }

    static class Reader {
        static Set<int[]> read() {
            try {
                // The method is static, so it is invoked with a null receiver and no arguments.
                Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke(null, new Object[0]);
                if (result == null) {
                    return Collections.emptySet();
                }
                Set<int[]> cast = (Set) result;
                // If any element is not an int array, the whole set is discarded and the empty set
                // is returned.
                for (Object element : cast) {
                    if (!(element instanceof int[])) {
                        return Collections.emptySet();
                    }
                }
                return cast;
            } catch (Throwable th) {
                return Collections.emptySet();
            }
        }
    }
}
