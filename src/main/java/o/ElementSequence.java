/*
 * Defines an iterable collection of Element values that can be searched by Key. Companion provides
 * a shared empty instance, which finds nothing and iterates an empty list, and of(), which wraps a
 * non-empty list in a ListElementSequence. DefaultImpls.find supplies the lookup by scanning
 * elements in order and comparing each key with equals.
 */
package o;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface ElementSequence extends Iterable<Element>, Searchable {
    public static final Companion EMPTY_SEQUENCE = Companion.INSTANCE;

    boolean contains(Key key);

    Element find(Key key);

    boolean isEmpty();

    public final class Companion {
        private static final ElementSequence EMPTY = new ElementSequence() {
            @Override // o.ElementSequence
            public final boolean contains(Key key) {
                Intrinsics.checkNotNullParameter(key, "");
                // Goes through find, which returns null here, so the empty instance reports false
                // for every key.
                return find(key) != null;
            }

            @Override // o.ElementSequence
            public final Element find(Key key) {
                Intrinsics.checkNotNullParameter(key, "");
                return null;
            }

            @Override // java.lang.Iterable
            public final Iterator<Element> iterator() {
                return ((List) EmptyListHolder.EMPTY_LIST).iterator();
            }

            @Override // o.ElementSequence
            public final boolean isEmpty() {
                return true;
            }

            @Override
            public final String toString() {
                return "EMPTY";
            }
        };
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        public static ElementSequence empty() {
            return EMPTY;
        }

        public static ElementSequence of(List<? extends Element> list) {
            Intrinsics.checkNotNullParameter(list, "");
            // An empty list yields the shared EMPTY instance instead of a new wrapper, so every
            // empty result is the same object and isEmpty is true without consulting a list.
            return list.isEmpty() ? EMPTY : new ListElementSequence(list);
        }
    }

    public final class DefaultImpls {
        /**
         * Static form of the default find; the sequence is passed explicitly and is walked from
         * its first element.
         */
        public static Element find(ElementSequence elementSequence, Key key) {
            Object obj;
            Intrinsics.checkNotNullParameter(key, "");
            Iterator<Element> it = ((Iterable) elementSequence).iterator();
            while (true) {
                if (it.hasNext()) {
                    obj = it.next();
                    // Intrinsics.areEqual is a null-safe equals, so the first element whose key
                    // matches wins; later duplicates are never seen, and with no match the loop
                    // ends with null.
                    if (Intrinsics.areEqual(((Element) obj).getKey(), key)) {
                        break;
                    }
                } else {
                    obj = null;
                    break;
                }
            }
            return (Element) obj;
        }
    }
}
