/*
 * Deprecated helpers that build read-only lists from varargs or from a single element.
 */
package o;

import java.util.Collections;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Lists {
    @Deprecated
    public static <T> List<T> listOf(T... tArr) {
        int length = tArr.length;
        // The list is a view over the passed array, so later changes to that array show through.
        return Collections.unmodifiableList(Arrays.asList(tArr));
    }

    @Deprecated
    public static <T> List<T> single(T t) {
        return Collections.singletonList(t);
    }
}
