/*
 * Builds PricePair values from a head plus its remaining elements. The varargs form keeps its tail
 * as a list, and the Iterable form takes the first element as the head. For an empty iterable, no
 * pair is built and null is returned.
 */
package o;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class OptionFactory {
    public static final <A> PricePair<A> of(A head, A... tail) {
        NullChecks.checkNotNullParameter(tail, "");
        Object empty = PricePair.EMPTY;
        NullChecks.checkNotNullParameter(tail, "");
        // Arrays.asList gives a fixed-size list backed by the varargs array.
        List<A> list = Arrays.asList(tail);
        NullChecks.checkNotNullExpressionValue(list, "");
        return new PricePair<>(head, list);
    }

    public static final <A> PricePair<A> of(Iterable<? extends A> iterable) {
        NullChecks.checkNotNullParameter(iterable, "");
        final Iterator<? extends A> iterator = iterable.iterator();
        // An empty iterable returns null, never an empty pair.
        if (!iterator.hasNext()) {
            return null;
        }
        // Exposes the elements left after the head as an Iterable
        final class RemainingElements implements Iterable<A>, updateInstantAppCookie {
            private Iterator delegate;

            RemainingElements(Iterator delegate) {
                this.delegate = delegate;
            }

            public final Iterator<A> iterator() {
                // Each call returns the same iterator, which has already moved past the head, so
                // the remaining elements can be walked only once.
                return this.delegate;
            }
        }
        // Takes the head before wrapping. For example, elements 1, 2 and 3 give head 1 and
        // remaining elements 2 and 3.
        return new PricePair<>(iterator.next(), isActivityEnabled.ICustomTabsCallbackStubProxy((Iterable) new RemainingElements(iterator)));
    }
}
